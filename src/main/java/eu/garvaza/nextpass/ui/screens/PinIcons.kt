/*
 * Holds the two top-bar icon lambdas shared by the PIN-setting and lock screens. Done serves as
 * both save and unlock, and only it reads the theme colours.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

public object PinIcons {
  /**
   * This throws if colors is still null when it composes.
   */
  public val doneIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_round_done_24),
      contentDescription = "save",
      tint = colors!!.onBackground
    )
  }

  /**
   * There is no tint, so this uses the enclosing content color.
   */
  public val backIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_round_back_arrow_24), "back")
  }
}
