/*
 * Draws the screens around the app PIN: one to set it, one to unlock with it or with a strong
 * biometric, plus a plain about page. Both PIN screens keep the typed digits in local state and
 * share one masked number field. The view model does all checking: setPin reports success by its
 * return value, and unlock is called with the typed PIN or with null after a biometric success.
 */
package eu.garvaza.nextpass.ui.screens

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R

/**
 * Sets the PIN that locks the app; done stores it and goes back, a PIN under 4 digits is refused.
 */
@Composable
fun Pin(viewModel: MainViewModel) {
    // The typed digits stay local. A refused PIN leaves the screen open with the input kept.
    var pin by remember { mutableStateOf("") }
    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.set_pin)) },
            navigationIcon = { IconButton({ viewModel.back() }, content = PinIcons.backIcon) },
            actions = { IconButton({ if (viewModel.setPin(pin)) viewModel.back() }, content = PinIcons.doneIcon) }
        )
        PinField(pin) { pin = it }
    }
}

/**
 * The lock screen: the right PIN, or a biometric authentication where the device has one, unlocks.
 */
@Composable
fun AccessPin(shouldRaiseBiometric: Boolean, viewModel: MainViewModel) {
    val context = LocalContext.current
    var pin by remember { mutableStateOf("") }
    // Keyed on shouldRaiseBiometric, so the prompt is offered on first composition and again
    // whenever the flag changes. It appears only when the flag is true and the device reports
    // strong biometrics available.
    LaunchedEffect(shouldRaiseBiometric) {
        // getSystemService may return null. Then the ?. comparison is false and no prompt appears.
        val biometricManager = context.getSystemService(BiometricManager::class.java)
        if (shouldRaiseBiometric &&
            biometricManager?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            // The negative button's listener does nothing, so cancelling just leaves the user at
            // the PIN field.
            BiometricPrompt.Builder(context)
                .setTitle(context.getString(R.string.unlock))
                .setNegativeButton(context.getString(R.string.cancel), context.mainExecutor) { _, _ -> }
                .build()
                .authenticate(CancellationSignal(), context.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                    // Only success is overridden, and it calls unlock with null instead of a PIN.
                    // Failures and errors fall to the callback's empty defaults.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) = viewModel.unlock(null)
                })
        }
    }
    Column {
        // Done sends whatever is typed, an empty string included; this screen never clears the
        // field.
        TopAppBar(
            title = { Text(stringResource(R.string.unlock)) },
            actions = { IconButton({ viewModel.unlock(pin) }, content = PinIcons.doneIcon) }
        )
        PinField(pin) { pin = it }
    }
}

/**
 * NumberPassword asks for a numeric keyboard, and PasswordVisualTransformation masks every digit.
 * The field itself does not filter out non-digits.
 */
@Composable
private fun PinField(pin: String, onValueChange: (String) -> Unit) = TextField(
    pin, onValueChange, Modifier.fillMaxWidth().padding(8.dp), label = { Text(stringResource(R.string.pin)) },
    visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
)

/**
 * Shows the app name, the version string and the about text from resources, padded 16.dp.
 */
@Composable
fun About(viewModel: MainViewModel) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.version))
        Text(stringResource(R.string.about_text))
    }
}
