package eu.garvaza.nextpass.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.ui.theme.colors

object `ComposableSingletons$NewFolderKt` {
    @JvmField
    var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -985530542,
        tracked = false,
        block = @Composable {
            // Throws NullPointerException if colors is still null when this composes.
            Icon(
                painter = painterResource(id = R.drawable.ic_round_save_24),
                contentDescription = "save",
                tint = colors!!.onBackground,
            )
        }
    ) as @Composable () -> Unit

    @JvmField
    var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -985538228,
        tracked = false,
        block = @Composable {
            // Untinted, unlike the save icon, so it follows the surrounding content color.
            Icon(
                painter = painterResource(id = R.drawable.ic_round_back_arrow_24),
                contentDescription = "back",
            )
        }
    ) as @Composable () -> Unit
}
