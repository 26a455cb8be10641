// Stand-in for a Nextcloud server's Passwords app API 1.0, which can't be had here: just the calls
// that the app makes (password, folder and tag: list, create, update, delete), kept in memory and
// optionally seeded from a JSON file, behind HTTP Basic auth. Tests and the start command run it
// in-process on a free loopback port.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID

class PasswordsServer(user: String, appPassword: String, seed: File? = null) {
    private val auth = "Basic " + Base64.getEncoder().encodeToString("$user:$appPassword".toByteArray())
    private val base = JsonPrimitive("00000000-0000-0000-0000-000000000000")
    /** What each type's create fills in when it is not given. */
    private val defaults = mapOf(
        "password" to mapOf("folder" to base, "tags" to JsonArray(listOf()), "customFields" to JsonPrimitive("[]")),
        "folder" to mapOf("parent" to base),
        "tag" to mapOf("color" to JsonPrimitive("#888888"))
    )
    private val store = defaults.mapValues { mutableListOf<JsonObject>() }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://${http.address.address.hostAddress}:${http.address.port}"
    var requests = 0
        private set

    init {
        seed?.let { Json.parseToJsonElement(it.readText()).jsonObject }?.forEach { (type, objects) ->
            store.getValue(type.removeSuffix("s")) += objects.jsonArray.map { it.jsonObject }
        }
        http.createContext("/index.php/apps/passwords/api/1.0/") { exchange -> exchange.use { handle(it) } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** The objects of a type as the server holds them now. */
    fun list(type: String): List<JsonObject> = synchronized(this) { store.getValue(type).toList() }

    private fun handle(exchange: HttpExchange) {
        val (code, answer) = synchronized(this) {
            requests++
            val (type, action) = exchange.requestURI.path.split("/").takeLast(2)
            val objects = store[type]
            when {
                exchange.requestHeaders.getFirst("Authorization") != auth -> 401 to message("Unauthorized")
                objects == null -> 404 to message("No such type: $type")
                else -> answer(type, objects, exchange.requestMethod + " " + action, exchange.requestBody.readBytes().decodeToString())
            }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun message(text: String) = JsonObject(mapOf("status" to JsonPrimitive("error"), "message" to JsonPrimitive(text)))

    private fun answer(type: String, objects: MutableList<JsonObject>, call: String, text: String): Pair<Int, JsonElement> {
        if (call == "GET list") return 200 to JsonArray(objects)
        if (call !in listOf("POST create", "PATCH update", "DELETE delete")) return 405 to message("No such call: $call")
        val body = try {
            Json.parseToJsonElement(text).jsonObject
        } catch (e: IllegalArgumentException) {
            return 400 to message("The body is not a JSON object")
        }
        val now = JsonPrimitive(System.currentTimeMillis() / 1000)
        val index = objects.indexOfFirst { it["id"] == body["id"] }
        val id = JsonPrimitive(if (call == "POST create") UUID.randomUUID().toString() else body["id"]?.jsonPrimitive?.contentOrNull)
        when {
            call != "POST create" && index < 0 -> return 404 to message("No $type with id ${body["id"]}")
            // Delete removes the object at once in this stub, whereas the Passwords app first
            // moves an object to the trash and deletes it for good only on a second delete.
            call == "DELETE delete" -> objects.removeAt(index)
            body["label"]?.jsonPrimitive?.contentOrNull.isNullOrBlank() -> return 400 to message("The label is missing")
            call == "POST create" -> objects += JsonObject(
                mapOf("favorite" to JsonPrimitive(false)) + defaults.getValue(type) + body + mapOf("id" to id, "created" to now, "updated" to now)
            )
            else -> objects[index] = JsonObject(objects[index] + body + mapOf("id" to id, "created" to (objects[index]["created"] ?: now), "updated" to now))
        }
        return 200 to JsonObject(mapOf("id" to id))
    }
}
