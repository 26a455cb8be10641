/*
 * Fills an open tag menu with two entries, edit and delete. Each entry is a callable action object
 * built over the same tag, view model and shared states.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.api.Tag

@Composable
fun ColumnScope.TagMenuContent(
    tag: Tag,
    viewModel: MainViewModel,
    context: Context,
    newTagLabelState: MutableState<String>,
    newTagColorState: MutableState<String>,
    tagClickAction: (Tag) -> Unit,
    expandedState: MutableState<Boolean>,
    selectedState: MutableState<Int>
) {
    // Only the edit entry gets the new-tag label and color states; the delete entry does not take
    // them.
    DropdownMenuItem(
        onClick = EditTagAction(
            tag,
            viewModel,
            context,
            newTagLabelState,
            newTagColorState,
            tagClickAction,
            expandedState,
            selectedState
        )
    ) {
        EditTagItemContent(context)
    }
    DropdownMenuItem(
        onClick = DeleteTagAction(
            viewModel,
            context,
            tagClickAction,
            tag,
            selectedState,
            expandedState
        )
    ) {
        DeleteTagItemContent(context)
    }
}
