/*
 * Supplies the icon content for the new-password screen's buttons as fixed lambdas held in fields.
 * The screen owns every state and click handler, and these lambdas only draw. The two icons that
 * take a Boolean pick their drawable from a flag the caller computes. Most tint with the theme's
 * onBackground, which ties them to NextPassTheme having set colors first.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

object NewPasswordIcons {
    @JvmField
    val saveIcon: @Composable () -> Unit = {
        // colors!! throws NullPointerException while colors is null; visibilityIcon, lockIcon,
        // doneIcon and closeIcon depend on the same precondition.
        Icon(
            painter = painterResource(id = R.drawable.ic_round_save_24),
            contentDescription = "save",
            tint = colors!!.onBackground,
        )
    }

    @JvmField
    val backIcon: @Composable () -> Unit = {
        // Without a tint this follows the local content color rather than a theme color.
        Icon(
            painter = painterResource(id = R.drawable.ic_round_back_arrow_24),
            contentDescription = "back",
        )
    }

    /**
     * NewPasswordScreen passes !visible here. So while the password is hidden the open-eye
     * drawable shows, offering to reveal it. For example, visible false gives isSecret true and
     * draws ic_round_visibility_24.
     */
    @JvmField
    val visibilityIcon: @Composable (Boolean) -> Unit = { isSecret: Boolean ->
            val painter = if (isSecret) {
                // true draws the visibility icon, false the visibility-off icon.
                painterResource(id = R.drawable.ic_round_visibility_24)
            } else {
                painterResource(id = R.drawable.ic_round_visibility_off_24)
            }
            Icon(
                painter = painter,
                contentDescription = "show_password",
                tint = colors!!.onBackground,
            )
    }

    /**
     * Takes the same secret flag as visibilityIcon; true draws the open lock, false the closed lock.
     */
    @JvmField
    val lockIcon: @Composable (Boolean) -> Unit = { isSecret: Boolean ->
            Icon(painter = if (isSecret) {
                // The caller passes whether the field's type is "secret". A secret field therefore
                // shows the open lock, and tapping it there switches the field to "text".
                painterResource(id = R.drawable.ic_round_lock_open_24)
            } else {
                painterResource(id = R.drawable.ic_round_lock_24)
            },
                contentDescription = "make_field_secret",
                tint = colors!!.onBackground,
            )
    }

    @JvmField
    val deleteIcon: @Composable () -> Unit = {
        // Fixed red, independent of the theme, so this icon never reads colors and cannot
        // throw on a null colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_round_delete_forever_24),
            contentDescription = "delete_custom_field",
            tint = Color.Red,
        )
    }

    /**
     * Drawn in the confirm button of PasswordForm's new-field row; its content description is what
     * the test helper icon() and accessibility services match on.
     */
    @JvmField
    val doneIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_round_done_24),
            contentDescription = "confirm_new_custom_label",
            tint = colors!!.onBackground,
        )
    }

    /**
     * Carries the same content description as deleteIcon, so a lookup by "delete_custom_field" on
     * this screen can find both; the test helper icon() takes the first match.
     */
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_round_close_24),
            contentDescription = "delete_custom_field",
            tint = colors!!.onBackground,
        )
    }
}
