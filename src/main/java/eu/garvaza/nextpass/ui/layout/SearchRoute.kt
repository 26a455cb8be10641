/*
 * Supplies the Search screen as a destination body bound to the held view model.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.ui.screens.Search

class SearchRoute(private val viewModel: MainViewModel) {
    /**
     * The entry is ignored because Search takes no route arguments.
     */
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { Search(viewModel) }
}
