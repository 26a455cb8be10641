/*
 * Text-change callback that copies each new label string into the shared new-tag label state.
 */
package eu.garvaza.nextpass.ui.items

import androidx.compose.runtime.MutableState

class NewTagLabelChanged(
    private val newTagLabelState: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        newTagLabelState.value = text
    }
}
