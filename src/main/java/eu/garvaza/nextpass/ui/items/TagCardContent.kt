/*
 * Renders one tag as a bordered, tinted card plus the dropdown menu tied to it. A tap goes to
 * TagCardClick, and a long press sets a local expanded flag that opens the menu. Dismissing the
 * menu clears that flag, and so does the delete action. The card's fill is stronger when the tag
 * is selected by index or is already in the given tag list.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.api.Tag

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TagCardContent(
    color: Color,
    tags: List<Tag>?,
    tag: Tag,
    index: Int,
    tagClickAction: (Tag) -> Unit,
    selectedState: MutableState<Int>,
    viewModel: MainViewModel,
    context: Context,
    newTagLabelState: MutableState<String>,
    newTagColorState: MutableState<String>,
    selected: Int
) {
    // This flag belongs to each card, so each card opens its own menu, and the menu entries
    // receive the flag so they can close it.
    val menuExpandState = remember { mutableStateOf(false) }
    Card(modifier = Modifier
        .padding(end = 4.dp, bottom = 2.dp)
        .clip(RoundedCornerShape(8.dp))
        .border(
            width = 1.dp,
            color = color,
            shape = RoundedCornerShape(8.dp)
        )
        .combinedClickable(
            onClick = TagCardClick(tagClickAction, tag, tags, selected, index, selectedState),
            // A long press opens the tag's menu
            onLongClick = remember(menuExpandState) { ShowTagMenuAction(menuExpandState) }
        ),
        backgroundColor = color.copy(alpha = if (selected == index || (tags?.contains(tag) == true)) 0.8f else 0.3f)) {
        TagCardLabel(tag = tag)
    }

    DropdownMenu(
        expanded = menuExpandState.value,
        onDismissRequest = remember(menuExpandState) { CloseTagMenuAction(menuExpandState) },
        modifier = Modifier.width(140.dp)
    ) {
        TagMenuContent(
            tag,
            viewModel,
            context,
            newTagLabelState,
            newTagColorState,
            tagClickAction,
            menuExpandState,
            selectedState
        )
    }
}
