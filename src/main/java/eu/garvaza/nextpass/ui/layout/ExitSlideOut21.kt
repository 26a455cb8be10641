package eu.garvaza.nextpass.ui.layout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * Exits upward: the negative target moves the screen 3000 px up over 500 ms.
 */
object ExitSlideOut21 : Function3<AnimatedContentScope<String>, NavBackStackEntry, NavBackStackEntry, ExitTransition> by { _, _, _ ->
    slideOutVertically(
        targetOffsetY = NegativeOffset21,
        animationSpec = tween(500)
    )
}
