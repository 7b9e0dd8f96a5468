package com.zenmetec.stubs.server

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Stand-in for the network path to the app's back-end hosts: an HTTP CONNECT proxy on loopback.
 * The test JVM's https.proxyHost/https.proxyPort point OkHttp (the app's clients and the socket.io
 * client) here; each CONNECT host:443 is tunnelled to the loopback port [portFor] picks for that
 * host, where TLS ends in the stand-in server. No connection leaves the machine.
 */
internal class TunnelProxy(private val portFor: (host: String) -> Int) : Closeable {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val tunnels = java.util.concurrent.ConcurrentHashMap.newKeySet<Socket>()
    val port: Int get() = server.localPort

    init {
        thread(isDaemon = true, name = "stand-in-proxy") {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                tunnels += client
                thread(isDaemon = true, name = "stand-in-tunnel") { try { tunnel(client) } finally { tunnels -= client } }
            }
        }
    }

    private fun tunnel(client: Socket) = client.use {
        val input = client.getInputStream()
        val head = readHead(input) ?: return
        val parts = head.lineSequence().first().split(" ")
        if (parts.size < 2 || parts[0] != "CONNECT") {
            client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        val host = parts[1].substringBeforeLast(':')
        Socket(InetAddress.getLoopbackAddress(), portFor(host)).use { upstream ->
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            client.getOutputStream().flush()
            val back = thread(isDaemon = true) { pipe(upstream.getInputStream(), client.getOutputStream()) { client.shutdownOutput() } }
            pipe(input, upstream.getOutputStream()) { upstream.shutdownOutput() }
            back.join()
        }
    }

    /** Reads the request head byte by byte, so no tunnelled byte is consumed. */
    private fun readHead(input: InputStream): String? {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0 || head.length > 8192) return null
            head.append(b.toChar())
        }
        return head.toString()
    }

    private fun pipe(from: InputStream, to: OutputStream, done: () -> Unit) {
        try {
            from.copyTo(to, 8192)
        } catch (_: Exception) {
        } finally {
            try { done() } catch (_: Exception) {}
        }
    }

    /** Closes the proxy and the tunnels still open, as the network path goes down with the server. */
    override fun close() {
        server.close()
        tunnels.forEach { it.close() }
    }
}
