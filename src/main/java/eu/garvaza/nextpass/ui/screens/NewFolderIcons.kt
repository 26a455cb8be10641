/*
 * Holds the two icon composables for the new-folder top bar in object fields, so NewFolder hands
 * IconButton the same lambda on every composition. Only the save icon reads the theme's colors.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

object NewFolderIcons {
    @JvmField
    val saveIcon: @Composable () -> Unit = {
        // Throws NullPointerException if colors is still null when this composes.
        Icon(
            painter = painterResource(id = R.drawable.ic_round_save_24),
            contentDescription = "save",
            tint = colors!!.onBackground,
        )
    }

    @JvmField
    val backIcon: @Composable () -> Unit = {
        // Untinted, unlike the save icon, so it follows the surrounding content color.
        Icon(
            painter = painterResource(id = R.drawable.ic_round_back_arrow_24),
            contentDescription = "back",
        )
    }
}
