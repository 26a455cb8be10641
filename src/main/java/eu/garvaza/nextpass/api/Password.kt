package eu.garvaza.nextpass.api

import kotlinx.serialization.Serializable

/**
 * customFields is the JSON text of a list of CustomField, as the server keeps it; tags holds tag ids.
 */
@Serializable
data class Password(
    val id: String = "",
    val label: String,
    val username: String = "",
    val password: String = "",
    val url: String = "",
    val notes: String = "",
    val customFields: String = "[]",
    val folder: String = Api.BASE_FOLDER,
    val tags: List<String> = listOf(),
    val favorite: Boolean = false,
    val created: Long = 0,
    val updated: Long = 0
)
