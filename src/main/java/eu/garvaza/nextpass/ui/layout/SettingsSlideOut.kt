package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * Exit transition that ignores its scope, sliding vertically to SettingsSlideOutOffset over 500 ms.
 */
object SettingsSlideOut : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> by { _ ->
    slideOutVertically(
        targetOffsetY = SettingsSlideOutOffset,
        animationSpec = tween(500)
    )
}
