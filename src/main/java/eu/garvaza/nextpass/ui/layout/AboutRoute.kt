/*
 * Supplies the About screen as a destination body bound to the held view model.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.ui.screens.About

class AboutRoute(private val viewModel: MainViewModel) {
    /**
     * The back stack entry is ignored because About needs no route arguments.
     */
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { About(viewModel) }
}
