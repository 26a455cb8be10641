/*
 * Argument builder callback that sets a navigation argument's type to String.
 */
package eu.garvaza.nextpass.ui.layout

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgument : Function1<NavArgumentBuilder, Unit> by { it.type = NavType.StringType }
