/*
 * Text-change callback that copies each new color string into the shared new-tag color state.
 */
package eu.garvaza.nextpass.ui.items

import androidx.compose.runtime.MutableState

class NewTagColorChanged(
    private val newTagColorState: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        newTagColorState.value = text
    }
}
