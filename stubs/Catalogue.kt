package stubs

import eu.kanade.tachiyomi.data.remotesource.WPref
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The stand-in's data file: extensions, their sources and each source's catalogue. */
@Serializable
data class Catalogue(val extensions: List<ExtensionData>) {
    fun source(id: Long): SourceData? = extensions.flatMap { it.sources }.firstOrNull { it.id == id }

    /** The index served at `/repo/index.min.json`; it names sources only, never their content. */
    fun index(): List<IndexExtension> = extensions.map { ext ->
        IndexExtension(
            name = ext.name,
            pkg = ext.pkg,
            lang = ext.lang,
            version = ext.version,
            nsfw = ext.nsfw,
            apk = ext.apk,
            sources = ext.sources.map { IndexSource(it.id.toString(), it.name, it.lang, it.kind, it.supportsLatest) },
        )
    }

    companion object {
        fun load(file: File, json: Json): Catalogue {
            require(file.isFile) { "Stand-in data not found at ${file.absolutePath} (run from the project root)" }
            return json.decodeFromString(serializer(), file.readText())
        }
    }
}

@Serializable
data class ExtensionData(
    val name: String,
    val pkg: String,
    val lang: String,
    val version: String,
    val nsfw: Boolean = false,
    val apk: String,
    val sources: List<SourceData>,
)

/** A source; [preferences] hold the declared defaults, [entries] its whole catalogue. */
@Serializable
data class SourceData(
    val id: Long,
    val name: String,
    val lang: String,
    val kind: String,
    val supportsLatest: Boolean = false,
    val preferences: List<WPref> = emptyList(),
    val entries: List<EntryData> = emptyList(),
)

/** A manga (with [chapters]) or an anime (with [episodes]); [thumbnail] is a path on the server. */
@Serializable
data class EntryData(
    val url: String,
    val title: String,
    val author: String? = null,
    val artist: String? = null,
    val description: String? = null,
    val genres: List<String> = emptyList(),
    val status: Int = 0,
    val popularity: Int = 0,
    val updated: Long = 0,
    val thumbnail: String? = null,
    val updateStrategy: String = "ALWAYS_UPDATE",
    val chapters: List<ChapterData> = emptyList(),
    val episodes: List<EpisodeData> = emptyList(),
)

@Serializable
data class ChapterData(
    val url: String,
    val name: String,
    val number: Float,
    val uploaded: Long,
    val scanlator: String? = null,
    val pages: List<String>,
)

@Serializable
data class EpisodeData(
    val url: String,
    val name: String,
    val number: Float,
    val uploaded: Long,
    val summary: String? = null,
    val filler: Boolean = false,
    val hosters: List<HosterData>,
)

@Serializable
data class HosterData(val name: String, val videos: List<VideoData>)

@Serializable
data class VideoData(val quality: String, val url: String)

/** One extension of a repo index (the stand-in's own format; ids are decimal strings). */
@Serializable
data class IndexExtension(
    val name: String,
    val pkg: String,
    val lang: String,
    val version: String = "",
    val nsfw: Boolean = false,
    val apk: String,
    val sources: List<IndexSource> = emptyList(),
)

@Serializable
data class IndexSource(
    val id: String,
    val name: String,
    val lang: String,
    val kind: String,
    val supportsLatest: Boolean = false,
)
