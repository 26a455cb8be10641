/*
 * Checks the PIN lock. A PIN is set in settings, and the next start must ask for it with no bottom
 * bar shown. A wrong or too short PIN is refused, and a biometric prompt under Robolectric's
 * shadows unlocks. The About screen is checked too.
 */
package eu.garvaza.nextpass

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

class PinTest : AppTest() {
    private fun setPin(pin: String) {
        start()
        tab(4).performClick()
        text("Set PIN").performClick()
        field("PIN").performTextInput(pin)
        icon("save").performClick()
        rule.waitForIdle()
    }

    @Test
    fun aNewStartAsksForThePin() {
        setPin("1234")
        assertEquals("settings", route())
        // A second start in the same test stands for a new launch, which must now open on the PIN
        // screen.
        start()
        assertEquals("accessPin/{shouldRaiseBiometric}", route())
        assertTrue(rule.onAllNodes(hasTabRole).fetchSemanticsNodes().isEmpty())
        field("PIN").performTextInput("9999")
        icon("save").performClick()
        assertEquals("Wrong PIN", toast())
        assertFalse(viewModel.unlocked)
        field("PIN").performTextReplacement("1234")
        icon("save").performClick()
        waitForText("Mail")
        assertEquals("passwords", route())
    }

    @Test
    fun aTooShortPinIsRefused() {
        setPin("123")
        assertEquals("The PIN needs at least 4 digits", toast())
        // The refused PIN leaves the set-PIN screen open.
        assertEquals("pin", route())
    }

    @Test
    fun aBiometricAuthenticationUnlocks() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Stores the PIN directly where the app is expected to find it; commit writes
        // synchronously, so it is there before start.
        context.getSharedPreferences("nextpass", 0).edit().putString("pin", "1234").commit()
        // Makes the shadowed BiometricManager report that authentication is possible, so the app
        // is expected to raise a prompt on its own.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        start()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitForText("Mail")
        assertTrue(viewModel.unlocked)
    }

    @Test
    fun aboutShowsTheNameAndVersion() {
        start()
        tab(4).performClick()
        text("About").performScrollTo().performClick()
        waitForText("NextPass")
        assertTrue(shown("Version 1.0"))
    }
}
