/*
 * Hosts the whole app in one Compose tree. It builds the shared MainViewModel and passes it the
 * NavHost's controller. It draws a Scaffold whose bottom bar and centre-docked add button appear
 * only once the view model reports the app unlocked. Every screen is a NavHost destination reached
 * through viewModel.navigate, and the first destination is viewModel.startRoute. An AlertDialog is
 * drawn over everything whenever viewModel.dialog is set, so any screen opens a dialog by setting
 * that state, and each of its buttons clears it again.
 */
package eu.garvaza.nextpass

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import eu.garvaza.nextpass.ui.layout.AboutRoute
import eu.garvaza.nextpass.ui.layout.AboutSlideIn
import eu.garvaza.nextpass.ui.layout.AboutSlideOut
import eu.garvaza.nextpass.ui.layout.AccessPinPopSlideOut
import eu.garvaza.nextpass.ui.layout.AccessPinRoute
import eu.garvaza.nextpass.ui.layout.AccessPinSlideIn
import eu.garvaza.nextpass.ui.layout.AccessPinSlideOut
import eu.garvaza.nextpass.ui.layout.BoolNavArgument
import eu.garvaza.nextpass.ui.layout.DefaultBottomBar
import eu.garvaza.nextpass.ui.layout.PinRoute
import eu.garvaza.nextpass.ui.layout.PinSlideIn
import eu.garvaza.nextpass.ui.layout.PinSlideOut
import eu.garvaza.nextpass.ui.layout.SearchRoute
import eu.garvaza.nextpass.ui.layout.SettingsSlideOut
import eu.garvaza.nextpass.ui.layout.StringNavArgument
import eu.garvaza.nextpass.ui.screens.Favorites
import eu.garvaza.nextpass.ui.screens.FolderDetails
import eu.garvaza.nextpass.ui.screens.NewFolder
import eu.garvaza.nextpass.ui.screens.NewPassword
import eu.garvaza.nextpass.ui.screens.PasswordDetails
import eu.garvaza.nextpass.ui.screens.PasswordsList
import eu.garvaza.nextpass.ui.screens.Settings
import eu.garvaza.nextpass.ui.theme.NextPassTheme
import eu.garvaza.nextpass.ui.theme.NextcloudBlue

class MainActivity : ComponentActivity() {
    /**
     * The factory is needed because MainViewModel takes the Application in its constructor. by
     * viewModels keeps one instance for the activity across configuration changes, so the lists
     * and lock state survive a rotation.
     */
    val viewModel: MainViewModel by viewModels { viewModelFactory { initializer { MainViewModel(application) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NextPassTheme {
                val navController = rememberNavController()
                // Assigned on each composition so that navigate, back and unlock in the view model
                // act on this NavHost's controller, not on the one the view model built itself.
                viewModel.navController.value = navController
                // The bottom bar scrolls this list state; the screens that list things show it.
                val lazyListState = rememberLazyListState()
                // unlocked is Compose state, so when unlock() flips it the Scaffold recomposes and
                // the bottom bar and add button appear. While locked, only the NavHost content
                // shows.
                Scaffold(
                    bottomBar = { if (viewModel.unlocked) DefaultBottomBar(lazyListState, viewModel) },
                    floatingActionButton = {
                        if (viewModel.unlocked) FloatingActionButton({ viewModel.navigate("newPassword") }, backgroundColor = NextcloudBlue) {
                            Icon(Icons.Filled.Add, stringResource(R.string.new_password))
                        }
                    },
                    floatingActionButtonPosition = FabPosition.Center,
                    isFloatingActionButtonDocked = true
                ) { padding ->
                    NavHost(navController, viewModel.startRoute, Modifier.padding(padding)) {
                        composable("passwords") { PasswordsList(viewModel, lazyListState) }
                        composable("favorites") { Favorites(viewModel, lazyListState) }
                        composable("search", content = SearchRoute(viewModel).content)
                        composable("settings", exitTransition = SettingsSlideOut) { Settings(viewModel, lazyListState) }
                        composable("about", enterTransition = AboutSlideIn, exitTransition = AboutSlideOut, content = AboutRoute(viewModel).content)
                        composable("pin", enterTransition = PinSlideIn, exitTransition = PinSlideOut, content = PinRoute(viewModel).content)
                        // The start route fills shouldRaiseBiometric with true. Leaving by a pop
                        // uses AccessPinPopSlideOut instead of the plain exit slide.
                        composable(
                            "accessPin/{shouldRaiseBiometric}", listOf(navArgument("shouldRaiseBiometric", BoolNavArgument)),
                            enterTransition = AccessPinSlideIn, exitTransition = AccessPinSlideOut, popExitTransition = AccessPinPopSlideOut,
                            content = AccessPinRoute(viewModel).content
                        )
                        composable("passwordDetails/{id}", listOf(navArgument("id", StringNavArgument))) {
                            // The id comes from the route path, e.g. passwordDetails/abc gives
                            // "abc"; the !! throws if the arguments bundle has no id.
                            PasswordDetails(it.arguments?.getString("id")!!, viewModel)
                        }
                        composable("folderDetails/{id}", listOf(navArgument("id", StringNavArgument))) {
                            FolderDetails(it.arguments?.getString("id")!!, viewModel)
                        }
                        composable("newPassword") { NewPassword(viewModel) }
                        composable("newFolder") { NewFolder(viewModel) }
                    }
                }
                // Drawn after the Scaffold so it sits over every screen. Tapping outside or
                // pressing Cancel sets dialog to null, which removes it on the next composition.
                viewModel.dialog?.let { dialog ->
                    AlertDialog(
                        onDismissRequest = { viewModel.dialog = null },
                        title = { Text(dialog.title) },
                        text = dialog.text,
                        confirmButton = {
                            if (dialog.confirmable) TextButton({ dialog.confirmAction(); viewModel.dialog = null }) {
                                Text(stringResource(R.string.confirm))
                            }
                        },
                        dismissButton = { TextButton({ viewModel.dialog = null }) { Text(stringResource(R.string.cancel)) } }
                    )
                }
            }
        }
    }
}
