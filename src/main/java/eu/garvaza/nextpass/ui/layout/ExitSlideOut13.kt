package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * Exit transition that ignores its scope and both entries, sliding vertically to Offset13 over 500
 * ms.
 */
object ExitSlideOut13 : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> by { _ ->
    slideOutVertically(
        targetOffsetY = Offset13,
        animationSpec = tween(500)
    )
}
