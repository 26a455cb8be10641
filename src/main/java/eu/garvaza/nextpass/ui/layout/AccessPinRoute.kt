/*
 * Supplies the AccessPin screen as a destination body that takes one Boolean route argument.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.ui.screens.AccessPin

class AccessPinRoute(private val viewModel: MainViewModel) {
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry -> AccessPin(entry.arguments?.getBoolean("shouldRaiseBiometric")!!, viewModel) }
}
