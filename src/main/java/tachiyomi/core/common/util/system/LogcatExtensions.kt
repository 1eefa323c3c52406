package tachiyomi.core.common.util.system

import logcat.LogPriority
import logcat.asLog
import logcat.logcat as log

/** Logs through the logcat library, with [throwable]'s stack trace after the message. */
inline fun Any.logcat(
    priority: LogPriority = LogPriority.DEBUG,
    throwable: Throwable? = null,
    crossinline message: () -> String = { "" },
) = log(priority) { if (throwable == null) message() else "${message()}\n${throwable.asLog()}" }
