package eu.kanade.tachiyomi.data.backup.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** What a backup holds in this app: its preferences. */
@Serializable
data class Backup(
    @ProtoNumber(1) val preferences: List<BackupPreference> = emptyList(),
)

/** One preference; exactly one of the values is set, after the type it is stored as. */
@Serializable
data class BackupPreference(
    @ProtoNumber(1) val key: String,
    @ProtoNumber(2) val string: String? = null,
    @ProtoNumber(3) val long: Long? = null,
    @ProtoNumber(4) val boolean: Boolean? = null,
)
