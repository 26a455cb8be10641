/*
 * Builds the Pin enter transition: a 500 ms vertical slide that starts from the offset
 * PinSlideInOffset gives.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.navigation.NavBackStackEntry

/**
 * The scope is ignored; because PinSlideInOffset is positive, Pin rises from below.
 */
object PinSlideIn : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> by { _ ->
    slideInVertically(
        initialOffsetY = PinSlideInOffset,
        animationSpec = tween(500)
    )
}
