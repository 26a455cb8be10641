/*
 * Wraps a tag card in a crossfade keyed on the selected index, so the card fades to its new look
 * whenever the shared selection changes.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.api.Tag

@Composable
fun TagsCrossfadeContent(
    selectedState: MutableState<Int>,
    color: Color,
    tags: List<Tag>?,
    tag: Tag,
    index: Int,
    tagClickAction: (Tag) -> Unit,
    viewModel: MainViewModel,
    context: Context,
    newTagLabelState: MutableState<String>,
    newTagColorState: MutableState<String>
) {
    Crossfade(
        targetState = selectedState.value
    ) { selected ->
        TagCardContent(
            color,
            tags,
            tag,
            index,
            tagClickAction,
            selectedState,
            viewModel,
            context,
            newTagLabelState,
            newTagColorState,
            selected
        )
    }
}
