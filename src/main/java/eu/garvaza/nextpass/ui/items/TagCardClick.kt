/*
 * Small function objects for a tag card: its click, and the opening and closing of its menu. Each
 * just writes the Compose state it was given.
 */
package eu.garvaza.nextpass.ui.items

import androidx.compose.runtime.MutableState
import eu.garvaza.nextpass.api.Tag

/**
 * The tag card's click: selects this card, or clears the selection when it is the selected one,
 * then hands the tag on.
 */
class TagCardClick(
    private val tagClickAction: (Tag) -> Unit,
    private val tag: Tag,
    private val tags: List<Tag>?,
    private val selected: Int,
    private val index: Int,
    private val selectedState: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // selected is the index captured when this object was built, e.g. with selected 2, index 2
        // sets -1 and index 3 sets 3.
        selectedState.value = if (selected == index) -1 else index
        tagClickAction(tag)
    }
}

class ShowTagMenuAction(private val menuExpandState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuExpandState.value = true
    }
}

class CloseTagMenuAction(private val menuExpandState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        menuExpandState.value = false
    }
}
