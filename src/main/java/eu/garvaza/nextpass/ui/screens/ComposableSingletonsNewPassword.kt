package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

object `ComposableSingletons$NewPasswordKt` {
    @JvmField
    var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -985535659,
        tracked = false,
        block = @Composable {
            // colors!! throws NullPointerException while colors is null; lambdas 3, 4, 6 and 7
            // depend on the same precondition.
            Icon(
                painter = painterResource(id = R.drawable.ic_round_save_24),
                contentDescription = "save",
                tint = colors!!.onBackground,
            )
        }
    ) as @Composable () -> Unit

    @JvmField
    var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -985535145,
        tracked = false,
        block = @Composable {
            // Without a tint this follows the local content color rather than a theme color.
            Icon(
                painter = painterResource(id = R.drawable.ic_round_back_arrow_24),
                contentDescription = "back",
            )
        }
    ) as @Composable () -> Unit

    @JvmField
    var lambda_3: @Composable (Boolean) -> Unit = { isSecret: Boolean ->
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
     * Takes the same secret flag as lambda_3; true draws the open lock, false the closed lock.
     */
    @JvmField
    var lambda_4: @Composable (Boolean) -> Unit = { isSecret: Boolean ->
            Icon(painter = if (isSecret) {
                painterResource(id = R.drawable.ic_round_lock_open_24)
            } else {
                painterResource(id = R.drawable.ic_round_lock_24)
            },
                contentDescription = "make_field_secret",
                tint = colors!!.onBackground,
            )
    }

    @JvmField
    var lambda_5: @Composable () -> Unit = composableLambdaInstance(
        key = -985544582,
        tracked = false,
        block = @Composable {
            // Fixed red, independent of the theme, so this icon never reads colors and cannot
            // throw on a null colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_round_delete_forever_24),
                contentDescription = "delete_custom_field",
                tint = Color.Red,
            )
        }
    ) as @Composable () -> Unit

    @JvmField
    var lambda_6: @Composable () -> Unit = composableLambdaInstance(
        key = -985543058,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_round_done_24),
                contentDescription = "confirm_new_custom_label",
                tint = colors!!.onBackground,
            )
        }
    ) as @Composable () -> Unit

    @JvmField
    var lambda_7: @Composable () -> Unit = composableLambdaInstance(
        key = -985550418,
        tracked = false,
        block = @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_round_close_24),
                contentDescription = "delete_custom_field",
                tint = colors!!.onBackground,
            )
        }
    ) as @Composable () -> Unit
}
