/*
 * Builds the AccessPin enter transition: a 500 ms vertical slide that starts from the offset
 * AccessPinSlideInOffset gives.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.navigation.NavBackStackEntry

/**
 * The scope is ignored, so AccessPin enters with the same animation from any destination.
 */
object AccessPinSlideIn : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> by { _ ->
    slideInVertically(
        initialOffsetY = AccessPinSlideInOffset,
        animationSpec = tween(500)
    )
}
