/*
 * Holds one custom field whose label, type and value each sit in Compose state for UI edits.
 * MutableStateSerializer writes them out as bare strings.
 */
package eu.garvaza.nextpass.api

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.Serializable

@Keep
@Serializable
class CustomField(
    @Serializable(with = MutableStateSerializer::class)
    var label: MutableState<String> = mutableStateOf(""),
    @Serializable(with = MutableStateSerializer::class)
    var type: MutableState<String> = mutableStateOf(""),
    @Serializable(with = MutableStateSerializer::class)
    var value: MutableState<String> = mutableStateOf("")
)
