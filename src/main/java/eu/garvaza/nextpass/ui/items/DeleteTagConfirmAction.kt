/*
 * A no-argument function object, so it can serve as a dialog's confirmAction, working on the tag
 * row's shared selection index.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.runtime.MutableState
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.api.Tag

/**
 * Deletes the tag on the server; when its card was the selected one, the selection is cleared and
 * the tag handed on, as a second tap would.
 */
class DeleteTagConfirmAction(
    private val viewModel: MainViewModel,
    private val tagClickAction: (Tag) -> Unit,
    private val tag: Tag,
    private val context: Context,
    private val selectedState: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // indexOf matches by equality of every field, not by id.
        if (viewModel.tags.indexOf(tag) == selectedState.value) {
            selectedState.value = -1
            tagClickAction(tag)
        }
        viewModel.deleteTag(tag)
    }
}
