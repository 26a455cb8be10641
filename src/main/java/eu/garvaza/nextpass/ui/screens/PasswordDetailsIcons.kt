/*
 * Supplies the icon content for the password details screen. There the top bar's two buttons
 * change meaning with editing mode. Each mode-dependent icon takes the editing flag and swaps its
 * drawable, while PasswordDetails alone decides what a click does. Most tint with the theme's
 * onBackground and so need colors set first.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

/**
 * Each lambda is held in a val, so every composition reuses one instance instead of building a new
 * one.
 */
public object PasswordDetailsIcons {
  /**
   * True shows the save icon and false the edit icon. colors must be set before this composes, or
   * the !! throws.
   */
  public val saveOrEditIcon: @Composable (Boolean) -> Unit = { isEditing: Boolean ->
    Icon(
      painter = if (isEditing) {
        // PasswordDetails passes its editing flag, which the click then flips. So while editing
        // the button shows save, and a tap saves and leaves edit mode.
        painterResource(R.drawable.ic_round_save_24)
      } else {
        painterResource(R.drawable.ic_round_edit_24)
      },
      contentDescription = "save",
      tint = colors!!.onBackground
    )
  }

  /**
   * This is the only icon here without a tint, so it takes the surrounding content color.
   */
  public val restoreOrBackIcon: @Composable (Boolean) -> Unit = { isEditing: Boolean ->
    Icon(
      painter = if (isEditing) {
        // While editing this shows restore, matching the screen's click that rebuilds the draft
        // from the stored password. Otherwise it shows back.
        painterResource(R.drawable.ic_round_settings_backup_restore_24)
      } else {
        painterResource(R.drawable.ic_round_back_arrow_24)
      },
      contentDescription = "restore"
    )
  }

  /**
   * Drawn in the url field's trailing button, whose click opens the draft's url with ACTION_VIEW.
   */
  public val browseIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_round_public_24),
      contentDescription = "browse_url",
      tint = colors!!.onBackground
    )
  }

  /**
   * Receives !visible from PasswordDetails, so hidden text shows the open-eye drawable.
   */
  public val visibilityIcon: @Composable (Boolean) -> Unit = { isSecret: Boolean ->
    Icon(
      painter = painterResource(if (isSecret) R.drawable.ic_round_visibility_24 else R.drawable.ic_round_visibility_off_24),
      contentDescription = "show_password",
      tint = colors!!.onBackground
    )
  }

  public val doneIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_round_done_24),
      contentDescription = "confirm_new_custom_label",
      tint = colors!!.onBackground
    )
  }

  /**
   * Serves both for clearing the new-label input and, on this screen, for removing a custom field.
   */
  public val closeIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_round_close_24),
      contentDescription = "delete_custom_field",
      tint = colors!!.onBackground
    )
  }
}
