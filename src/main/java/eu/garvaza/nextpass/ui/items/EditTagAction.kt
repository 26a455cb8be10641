/*
 * Tag editing flows through shared state. The action copies the tag into the label and colour
 * states and opens the view model's dialog, whose TagDialogFields body edits those same states.
 * Confirm then reads them back into saveTag. The caller owns the states, so each card's menu and
 * the new-tag card share them.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.Tag

/**
 * Click handler for the tag menu's edit entry: a dialog with the tag's label and colour; confirming
 * sends the tag update.
 */
class EditTagAction(
    private val tag: Tag,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val newTagLabelState: MutableState<String>,
    private val newTagColorState: MutableState<String>,
    private val tagClickAction: (Tag) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // Loading the current values first keeps an earlier dialog's typing from showing.
        newTagLabelState.value = tag.label
        newTagColorState.value = tag.color
        // The states are read when Confirm is pressed, not now, so the edits made in the dialog
        // are the ones sent.
        viewModel.showDialog(
            context.getString(R.string.edit_tag),
            dialogText = { TagDialogFields(newTagLabelState, newTagColorState) },
            confirmable = true,
            confirmAction = { viewModel.saveTag(tag, newTagLabelState.value, newTagColorState.value) }
        )
        // Closes the card's menu while the dialog stays open.
        expandedState.value = false
    }
}

/**
 * The label and colour fields of the tag dialogs.
 */
@Composable
fun TagDialogFields(newTagLabelState: MutableState<String>, newTagColorState: MutableState<String>) {
    Column {
        TextField(newTagLabelState.value, NewTagLabelChanged(newTagLabelState), label = { Text(stringResource(R.string.label)) })
        TextField(newTagColorState.value, NewTagColorChanged(newTagColorState), label = { Text(stringResource(R.string.tag_color)) })
    }
}
