/*
 * Argument builder callback that sets a navigation argument's type to Boolean.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolNavArgument : Function1<NavArgumentBuilder, Unit> by { it.type = NavType.BoolType }
