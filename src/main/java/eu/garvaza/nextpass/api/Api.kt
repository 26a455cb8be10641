/*
 * Wraps one Ktor client for a single account. list fetches and decodes a whole collection, and
 * send issues one create, update or delete; both use the base path built from the server address.
 */
package eu.garvaza.nextpass.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.Base64

/**
 * Client of the Passwords app of a Nextcloud server: {server}/index.php/apps/passwords/api/1.0/{type}/{action},
 * JSON with HTTP Basic auth. A status other than 2xx throws.
 */
class Api(server: String, user: String, appPassword: String) {
    val base = server.trimEnd('/') + "/index.php/apps/passwords/api/1.0"

    val client = HttpClient(CIO) {
        // A non-2xx response throws, which call in MainViewModel turns into a message.
        expectSuccess = true
        // Response fields the data classes lack are skipped, and default values such as
        // Password.folder are still sent.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; encodeDefaults = true }) }
        defaultRequest {
            header(HttpHeaders.Authorization, "Basic " + Base64.getEncoder().encodeToString("$user:$appPassword".toByteArray()))
        }
    }

    /**
     * The request defaults to GET, e.g. type "tag" fetches $base/tag/list.
     */
    suspend inline fun <reified T> list(type: String): List<T> = client.request("$base/$type/list").body()

    suspend inline fun <reified T> send(method: HttpMethod, type: String, body: T) {
        val action = mapOf(HttpMethod.Post to "create", HttpMethod.Patch to "update", HttpMethod.Delete to "delete")
        client.request("$base/$type/${action[method]}") {
            this.method = method
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    companion object {
        const val BASE_FOLDER = "00000000-0000-0000-0000-000000000000"
    }
}
