/*
 * Draws a horizontally scrolling row of tag cards, each coloured from its colour string, followed
 * by an add card. The row owns the selected index and the label and colour states, and it passes
 * them to every card and dialog. All edits made in this row therefore go through the same three
 * states.
 */
package eu.garvaza.nextpass.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.Tag

/**
 * One card per tag of the server, highlighted when selected or in tags, then a card that creates
 * a new tag.
 */
@Composable
fun TagRow(viewModel: MainViewModel, tags: List<Tag>?, tagClickAction: (Tag) -> Unit) {
    val context = LocalContext.current
    // -1 means no card is selected; the selection is kept per row, not in the view model.
    val selectedState = remember { mutableStateOf(-1) }
    val newTagLabelState = remember { mutableStateOf("") }
    val newTagColorState = remember { mutableStateOf("") }
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
        // Cards come from viewModel.tags, not from the tags argument, which is passed on to each
        // card.
        viewModel.tags.forEachIndexed { index, tag ->
            val color = try {
                // A colour the parser rejects, such as "abc", draws the card gray instead of
                // throwing.
                Color(android.graphics.Color.parseColor(tag.color))
            } catch (e: IllegalArgumentException) {
                Color.Gray
            }
            TagsCrossfadeContent(
                selectedState, color, tags, tag, index, tagClickAction, viewModel, context, newTagLabelState, newTagColorState
            )
        }
        Card(Modifier.clickable {
            // Clears both fields so the new-tag dialog starts empty; Confirm then creates a tag
            // from whatever was typed.
            newTagLabelState.value = ""
            newTagColorState.value = ""
            viewModel.showDialog(context.getString(R.string.new_tag), { TagDialogFields(newTagLabelState, newTagColorState) }, true) {
                viewModel.saveTag(null, newTagLabelState.value, newTagColorState.value)
            }
        }) {
            Text("+ " + context.getString(R.string.new_tag), Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        }
    }
}
