/*
 * Icons for the folder details bar, chosen by the editing flag: save or edit on the actions side,
 * restore or back on the navigation side.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

object FolderDetailsIcons {
    @JvmField
    val saveOrEditIcon: @Composable (Boolean) -> Unit = { isEditing: Boolean ->
            val painter = if (isEditing) {
                painterResource(id = R.drawable.ic_round_save_24)
            } else {
                painterResource(id = R.drawable.ic_round_edit_24)
            }
            // colors must be set before this composes; the !! throws NullPointerException while it
            // is null.
            Icon(
                painter = painter,
                contentDescription = "save",
                tint = colors!!.onBackground,
            )
    }

    /**
     * Takes the editing flag: true draws the restore icon, false the back arrow.
     */
    @JvmField
    val restoreOrBackIcon: @Composable (Boolean) -> Unit = { isEditing: Boolean ->
            val painter = if (isEditing) {
                painterResource(id = R.drawable.ic_round_settings_backup_restore_24)
            } else {
                painterResource(id = R.drawable.ic_round_back_arrow_24)
            }
            // No tint is given, so this icon takes Icon's default, the local content color, not
            // onBackground.
            Icon(
                painter = painter,
                contentDescription = "restore",
            )
    }
}
