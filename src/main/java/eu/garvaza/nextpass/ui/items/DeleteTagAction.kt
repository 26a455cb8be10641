/*
 * Click handler for the tag menu's delete entry: it asks the view model for a confirmable dialog
 * titled with the delete-tag string, then collapses the menu.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.runtime.MutableState
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.Tag

class DeleteTagAction(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val tagClickAction: (Tag) -> Unit,
    private val tag: Tag,
    private val selectedState: MutableState<Int>,
    private val expandedState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        viewModel.showDialog(
            context.getString(R.string.delete_tag),
            dialogText = { DeleteTagDialogText(context) },
            confirmable = true,
            confirmAction = DeleteTagConfirmAction(viewModel, tagClickAction, tag, context, selectedState)
        )
        expandedState.value = false
    }
}
