// Stand-in for the app's backend (the game's server), which can't be had: serves InviteApi on loopback.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest

class InviteBackend(port: Int) {
    private val masterOf = LinkedHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val caller = exchange.requestHeaders.getFirst("userId").orEmpty()
            val query = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val friends = masterOf.filterValues { it == caller }.keys.map { mapOf("userId" to it, "status" to 0) }
            val answer = when (exchange.requestURI.path) {
                "/friend/bound" -> bind(caller, query["masterId"].orEmpty(), exchange.requestHeaders.getFirst("sign"))
                "/friend/myPrenticeList" -> {
                    val listed = friends.filter { it["status"].toString() == query["status"] }
                    val page = listed.chunked(query["pageSize"]!!.toInt()).getOrNull(query["pageIndex"]!!.toInt() - 1)
                    ok(mapOf("total" to listed.size, "list" to page.orEmpty()))
                }
                else /* cooperation/data */ -> ok(mapOf("inviteCode" to caller, "friendCount" to friends.size))
            }
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(Gson().toJson(answer).toByteArray()) }
        }
        server.start()
    }

    private fun bind(caller: String, masterId: String, sign: String?) = when {
        caller.isEmpty() -> fail("not signed in")
        masterId == caller -> fail("cannot bind yourself")
        caller in masterOf -> fail("already bound")
        sign != MessageDigest.getInstance("MD5").digest((masterId + caller).toByteArray()).joinToString("") { "%02x".format(it) } -> fail("bad sign")
        else -> ok(null).also { masterOf[caller] = masterId }
    }

    private fun ok(data: Any?) = mapOf("code" to 200, "data" to data)

    private fun fail(msg: String) = mapOf("code" to 400, "msg" to msg)

    fun stop() = server.stop(0)
}
