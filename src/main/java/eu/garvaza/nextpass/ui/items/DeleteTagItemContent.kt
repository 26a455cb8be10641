/*
 * Draws the red icon and label shown inside the tag menu's delete entry.
 */
package eu.garvaza.nextpass.ui.items

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.R

@Composable
fun DeleteTagItemContent(context: Context) {
    Icon(
        painter = painterResource(id = R.drawable.ic_round_delete_forever_24),
        contentDescription = "delete_tag",
        tint = Color.Red
    )
    Text(
        text = context.getString(R.string.delete),
        modifier = Modifier.padding(horizontal = 8.dp),
        color = Color.Red
    )
}
