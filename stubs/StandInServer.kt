/*
 * Stands in for the self-hosted server that the app signs in to, syncs with and runs remote
 * sources on, since the real one can't be had in tests. It serves the same calls over HTTP from
 * the data in stubs/catalogue.json and the images in stubs/images/.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient

/** The JSON settings shared by every endpoint. */
val wireJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    encodeDefaults = true
}

/**
 * A local stand-in for the self-hosted server. Each instance starts empty: no accounts, no repos,
 * nothing installed. Run it from the project root, where stubs/ lies.
 */
class StandInServer : AutoCloseable {
    private val catalogue = Catalogue.load(File("stubs/catalogue.json"), wireJson)
    private val images = File("stubs/images")
    private val http = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
    private val accounts = Accounts()
    private val remote = RemoteSources(catalogue, http) { url }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Base URL, e.g. "http://127.0.0.1:43123" (no trailing slash); valid after start(). */
    val url: String
        get() = "http://127.0.0.1:${server?.address?.port ?: error("StandInServer is not started")}"

    /** The repo index this server serves itself; add it with `POST /api/r/repos`. */
    val indexUrl: String get() = "$url/repo/index.min.json"

    /** Binds a free port on 127.0.0.1 and starts serving; returns this. */
    @Synchronized
    fun start(): StandInServer {
        check(server == null) { "StandInServer is already started" }
        // Four threads that grow under load: image, thumb and repo calls may fetch from this
        // same server, and a fixed pool would starve itself waiting for them.
        val pool = ThreadPoolExecutor(4, 64, 30, TimeUnit.SECONDS, SynchronousQueue(), ThreadPoolExecutor.CallerRunsPolicy())
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/") { handle(it) }
            this.executor = pool
            start()
        }
        executor = pool
        return this
    }

    @Synchronized
    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
        http.dispatcher.executorService.shutdown()
        http.connectionPool.evictAll()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(Call(exchange))
        } catch (e: HttpError) {
            errorReply(e.status, e.message.orEmpty(), e.headers)
        } catch (e: SerializationException) {
            errorReply(400, "Malformed request body: ${e.message?.lineSequence()?.first()}")
        } catch (e: IllegalArgumentException) {
            errorReply(400, e.message?.lineSequence()?.first() ?: "Bad request")
        } catch (e: Exception) {
            errorReply(500, "${e::class.simpleName}: ${e.message}")
        }
        exchange.use { send(it, reply) }
    }

    private fun route(call: Call): Reply {
        val s = call.segments
        return when {
            s == listOf("api", "auth", "register") -> call.only("POST") { accounts.register(call) }
            s == listOf("api", "auth", "login") -> call.only("POST") { accounts.login(call) }
            s.size == 4 && s.take(3) == listOf("api", "sync", "device") -> {
                val account = accounts.authorize(call)
                when (call.method) {
                    "GET" -> accounts.pull(account, s[3])
                    "PUT" -> accounts.push(account, s[3], call)
                    else -> throw HttpError(405, "Use GET or PUT on ${call.path}")
                }
            }
            s.size > 2 && s[0] == "api" && s[1] == "r" -> {
                accounts.authorize(call)
                remote.route(call, s.drop(2))
            }
            s == listOf("repo", "index.min.json") -> call.only("GET") { jsonReply(catalogue.index()) }
            s.size == 2 && s[0] == "images" -> call.only("GET") { image(s[1]) }
            else -> throw HttpError(404, "No endpoint at ${call.method} ${call.path}")
        }
    }

    private fun image(name: String): Reply {
        val file = File(images, name)
        if (!name.matches(Regex("[A-Za-z0-9._-]+\\.png")) || !file.isFile) {
            throw HttpError(404, "No image named $name")
        }
        return Reply(200, file.readBytes(), "image/png")
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        reply.contentType?.let { exchange.responseHeaders.set("Content-Type", it) }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        val length = if (reply.status == 204 || reply.body.isEmpty()) -1L else reply.body.size.toLong()
        exchange.sendResponseHeaders(reply.status, length)
        if (length > 0) exchange.responseBody.write(reply.body)
    }
}

/** One incoming request: decoded path segments, query parameters, headers and the body. */
class Call(private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.path
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty()
        .split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
    val body: ByteArray by lazy { exchange.requestBody.readBytes() }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    inline fun <reified T> read(): T = wireJson.decodeFromString<T>(body.decodeToString())

    /** Runs [block] when the request uses [method], else answers 405. */
    fun only(method: String, block: () -> Reply): Reply =
        if (this.method == method) block() else throw HttpError(405, "Use $method on $path", mapOf("Allow" to method))
}

class Reply(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String? = null,
    val headers: Map<String, String> = emptyMap(),
)

/** Thrown by a handler to answer with an error status and a readable message. */
class HttpError(val status: Int, message: String, val headers: Map<String, String> = emptyMap()) :
    RuntimeException(message)

inline fun <reified T> jsonReply(value: T, status: Int = 200, headers: Map<String, String> = emptyMap()): Reply =
    Reply(status, wireJson.encodeToString(value).toByteArray(), "application/json; charset=utf-8", headers)

/** The body of every error: `{"error": "<kind>", "message": "<readable text>"}`. */
fun errorReply(status: Int, message: String, headers: Map<String, String> = emptyMap()): Reply {
    val kind = when (status) {
        400 -> "bad_request"
        401 -> "unauthorized"
        404 -> "not_found"
        405 -> "method_not_allowed"
        409 -> "conflict"
        502 -> "bad_gateway"
        else -> if (status >= 500) "internal_error" else "error"
    }
    val body = buildJsonObject {
        put("error", kind)
        put("message", message)
    }
    return jsonReply(body, status, headers)
}
