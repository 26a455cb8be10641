/*
 * Serializable tag record; its defaults let saveTag create one from a label and colour alone.
 */
package eu.garvaza.nextpass.api

import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    val id: String = "",
    val label: String,
    val color: String,
    val favorite: Boolean = false,
    val created: Long = 0,
    val updated: Long = 0
)
