/*
 * Draws a black bottom app bar with rounded top corners and a circular cutout, holding five items:
 * favorites, passwords, a disabled middle slot, search and settings. Each item is highlighted by
 * comparing the current back-stack route with its own route string. Tapping an unselected item
 * asks the view model to navigate to that route. Tapping the selected item instead scrolls the
 * passed-in list state back to its first item, except for search, which ignores reselection.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState

import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.ui.theme.NextcloudBlue
import eu.garvaza.nextpass.ui.theme.colors

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DefaultBottomBar(lazyListState: LazyListState, viewModel: MainViewModel) {
    // scrollToItem is a suspend function, so the click handlers need a coroutine scope tied to
    // this composable's lifetime to launch it from.
    val coroutineScope = rememberCoroutineScope()

    // Reads the nav controller currently held in the view model's state flow, then observes its
    // back-stack entry as state, so highlighting recomposes whenever the destination changes. A
    // null entry leaves every item unselected.
    val currentScreen: State<NavBackStackEntry?> = viewModel.navController.collectAsState().value.currentBackStackEntryAsState()

    // The circular cutout uses the bar's docked-button shape; clipping only the top corners keeps
    // the bottom edge flush with the screen.
    BottomAppBar(
        modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        backgroundColor = Color.Black,
        cutoutShape = CircleShape

    ) {
        BottomNavigationItem(
            selected = currentScreen.value?.destination?.route == "favorites",
            onClick = {
                if (currentScreen.value?.destination?.route != "favorites") {
                    // Navigating only when the route differs avoids pushing a second copy of the
                    // same destination onto the back stack.
                    viewModel.navigate("favorites")
                } else {
                    // Reselecting favorites reuses the same list state as every other tab, so it
                    // scrolls whichever list the caller passed in.
                    coroutineScope.launch {
                        lazyListState.scrollToItem(0)
                    }
                }
            },
            icon = {Icon(Icons.Outlined.Star, null)},
            selectedContentColor = NextcloudBlue,
            unselectedContentColor = colors!!.onBackground
        )

        BottomNavigationItem(
            selected = currentScreen.value?.destination?.route == "passwords",
            onClick = {
                if (currentScreen.value?.destination?.route != "passwords") {
                    viewModel.navigate("passwords")
                } else {
                    // Reselecting passwords sets the current folder to 0 before scrolling to the
                    // top.
                    viewModel.setCurrentFolder(0)
                    coroutineScope.launch {
                        lazyListState.scrollToItem(0)
                    }
                }
            },
            icon = {Icon(Icons.Outlined.Lock, null)},
            selectedContentColor = NextcloudBlue,
            unselectedContentColor = colors!!.onBackground
        )

        // Disabled empty slot in the middle of the bar
        BottomNavigationItem(
            selected = false,
            onClick = { },
            icon = {Icon(Icons.Outlined.Lock, null)},
            enabled = false
        )

        BottomNavigationItem(
            selected = currentScreen.value?.destination?.route == "search",
            onClick = {
                if (currentScreen.value?.destination?.route != "search") {
                    // Search has no else branch, so tapping it while already on search does
                    // nothing.
                    viewModel.navigate("search")
                }
            },
            icon = {Icon(Icons.Outlined.Search, null)},
            selectedContentColor = NextcloudBlue,
            unselectedContentColor = colors!!.onBackground
        )

        BottomNavigationItem(
            selected = currentScreen.value?.destination?.route == "settings",
            onClick = {
                if (currentScreen.value?.destination?.route != "settings") {
                    viewModel.navigate("settings")
                } else {
                    // Settings reselection only scrolls to the top, with no folder change.
                    coroutineScope.launch {
                        lazyListState.scrollToItem(0)
                    }
                }
            },
            icon = { Icon(Icons.Outlined.Settings, null) },
            selectedContentColor = NextcloudBlue,
            unselectedContentColor = colors!!.onBackground
        )
    }
}
