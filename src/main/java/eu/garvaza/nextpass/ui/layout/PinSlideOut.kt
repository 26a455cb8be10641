/*
 * Builds the Pin exit transition: a 500 ms vertical slide toward the offset PinSlideOutOffset
 * gives.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * The scope is ignored; the positive offset moves Pin downward, the opposite direction to the
 * About and AccessPin exits.
 */
object PinSlideOut : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> by { _ ->
    slideOutVertically(
        targetOffsetY = PinSlideOutOffset, animationSpec = tween(durationMillis = 500)
    )
}
