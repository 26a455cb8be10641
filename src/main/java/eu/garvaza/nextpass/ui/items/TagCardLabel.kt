/*
 * Composable pieces of a tag card: its label text, the edit menu row and the delete dialog's text,
 * with strings read from the given context.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.Tag

@Composable
fun TagCardLabel(tag: Tag) {
    Text(text = tag.label, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
}

/**
 * Row content for the edit menu entry, laid out like the delete entry.
 */
@Composable
fun EditTagItemContent(context: Context) {
    // The content description is the literal text "edit_tag", not a resource string.
    Icon(painter = painterResource(id = R.drawable.ic_round_edit_24), contentDescription = "edit_tag")
    Text(text = context.getString(R.string.edit), modifier = Modifier.padding(horizontal = 8.dp))
}

/**
 * Body for the delete dialog's text slot.
 */
@Composable
fun DeleteTagDialogText(context: Context) {
    Text(text = context.getString(R.string.delete_tag_text))
}
