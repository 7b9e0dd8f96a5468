package com.zenmetec.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Stand-in for the back ends' HTTP front: routes the app's REST calls (method + path pattern with
 * {name} segments) to handlers working on [BackendState], checks the Bearer token where the app's
 * interface asks for authentication, and records every call for tests to read.
 */
internal class HttpApi(private val state: BackendState) : HttpHandler {

    class Call(
        val method: String,
        val host: String,
        val path: String,
        val query: Map<String, List<String>>,
        val headers: Map<String, String>,
        val bodyText: String,
        val params: Map<String, String>,
    ) {
        /** The merchant of the caller's token; null on routes without authentication. */
        var merchantKey: String? = null

        val body: JSONObject by lazy { (json() as? JSONObject) ?: JSONObject() }
        fun json(): Any? = bodyText.takeIf { it.isNotBlank() }?.let { JSONTokener(it).nextValue() }
        fun param(name: String): String = params.getValue(name)
        fun query(name: String): String? = query[name]?.firstOrNull()
        fun queryInt(name: String, default: Int) = query(name)?.toIntOrNull() ?: default
    }

    class Reply(val code: Int, val body: Any?, val contentType: String = "application/json")

    private class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> Reply) {
        val names = Regex("\\{([^}]+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("/?" + pattern.trimStart('/').trimEnd('/').split(Regex("\\{[^}]+}"))
            .joinToString("([^/]+)") { Regex.escape(it) } + "/?")
    }

    private val routes = mutableListOf<Route>()
    val recorded: MutableList<RecordedCall> = java.util.Collections.synchronizedList(mutableListOf())

    fun get(pattern: String, auth: Boolean = true, handler: (Call) -> Reply) = routes.add(Route("GET", pattern, auth, handler))
    fun post(pattern: String, auth: Boolean = true, handler: (Call) -> Reply) = routes.add(Route("POST", pattern, auth, handler))
    fun patch(pattern: String, auth: Boolean = true, handler: (Call) -> Reply) = routes.add(Route("PATCH", pattern, auth, handler))

    override fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.rawPath
            val rawQuery = exchange.requestURI.rawQuery
            val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val reply = try {
                dispatch(exchange, path, rawQuery, bodyText)
            } catch (e: Exception) {
                error(400, "Bad request: ${e.message}")
            }
            recorded.add(RecordedCall(exchange.requestMethod, path, rawQuery, bodyText, reply.code))
            val bytes = when (val b = reply.body) {
                null -> ByteArray(0)
                is ByteArray -> b
                else -> b.toString().toByteArray()
            }
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }
    }

    private fun dispatch(exchange: HttpExchange, path: String, rawQuery: String?, bodyText: String): Reply {
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.regex.matches(path) }
            ?: return error(404, "No such endpoint: ${exchange.requestMethod} $path")
        val values = route.regex.matchEntire(path)!!.groupValues.drop(1).map { decode(it) }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val call = Call(
            method = exchange.requestMethod,
            host = headers["host"].orEmpty().substringBefore(':'),
            path = path,
            query = parseQuery(rawQuery),
            headers = headers,
            bodyText = bodyText,
            params = route.names.zip(values).toMap(),
        )
        if (route.auth) {
            val token = headers["authorization"].orEmpty().removePrefix("Bearer").trim()
            call.merchantKey = state.tokens.verify(token)?.optString("merchantKey")
                ?: return error(401, "Unauthorized")
        }
        return synchronized(state) { route.handler(call) }
    }

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

        fun parseQuery(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }
                .map { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
                .groupBy({ it.first }, { it.second })

        /** The back ends' envelope, read by the app as ResponseDTO(timestamp, status, message, data, total). */
        fun ok(data: Any?, message: String = "Success", total: Int? = null): Reply =
            Reply(200, JSONObject().put("timestamp", System.currentTimeMillis()).put("status", 200)
                .put("message", message).put("data", data ?: JSONObject.NULL)
                .put("total", total ?: (data as? JSONArray)?.length() ?: 0))

        /** An error as the back ends send it: HTTP code plus {status, message} (ErrorResponseDTO). */
        fun error(code: Int, message: String): Reply =
            Reply(code, JSONObject().put("status", code).put("statusCode", code).put("message", message))

        fun raw(json: Any): Reply = Reply(200, json)
    }
}

/** One REST call the app made: what it sent and the status it got (tests read these as the server's record). */
data class RecordedCall(val method: String, val path: String, val query: String?, val body: String, val code: Int)
