/*
 * Builds the About exit transition: a 500 ms vertical slide toward the offset AboutSlideOutOffset
 * gives.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * The transition scope is ignored, so each exit from About plays the same animation whatever the
 * target destination.
 */
object AboutSlideOut : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> by { _ ->
    slideOutVertically(
        targetOffsetY = AboutSlideOutOffset,
        animationSpec = tween(500)
    )
}
