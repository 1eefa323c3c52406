/*
 * Bridges OkHttp's callback API to coroutines for one call.
 */
package eu.kanade.tachiyomi.network

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Runs the call without blocking and returns its response. Cancelling the coroutine cancels the
 * call; a response that is not 2xx is closed and thrown as an [IOException].
 */
suspend fun Call.awaitSuccess(): Response {
    val response = suspendCancellableCoroutine { continuation ->
        enqueue(
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine was already cancelled, the onCancellation lambda closes the
                    // response so its body is not leaked.
                    continuation.resume(response) { response.close() }
                }

                override fun onFailure(call: Call, e: IOException) {
                    // Once cancelled, the coroutine has already ended, so the failure is dropped
                    // rather than resumed.
                    if (!continuation.isCancelled) continuation.resumeWithException(e)
                }
            },
        )
        // Registered after enqueue; if cancellation came first, the handler runs at once and still
        // cancels the call.
        continuation.invokeOnCancellation { cancel() }
    }
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP error ${response.code}")
    }
    return response
}
