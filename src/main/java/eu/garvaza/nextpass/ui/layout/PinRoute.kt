/*
 * Supplies the Pin screen as a destination body bound to the held view model.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.ui.screens.Pin

class PinRoute(private val viewModel: MainViewModel) {
    /**
     * The back stack entry goes unused because Pin reads no route arguments.
     */
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { Pin(viewModel) }
}
