/*
 * Defines the app's dark Material colours and publishes them through the global colors, which the
 * icon lambdas read with !!.
 */
package eu.garvaza.nextpass.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val NextcloudBlue = Color(0xFF0082C9)

/**
 * The app's colours, set by NextPassTheme before any content composes; every colors!! reads it.
 */
var colors: Colors? = null

@Composable
fun NextPassTheme(content: @Composable () -> Unit) {
    // Reassigned on every composition of the theme, before MaterialTheme and its content compose.
    colors = darkColors(primary = NextcloudBlue, secondary = NextcloudBlue)
    MaterialTheme(colors = colors!!, content = content)
}
