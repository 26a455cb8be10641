/*
 * Drives the settings screen of an app started with no stored account. It checks what saving
 * different accounts does to the view model, to the toasts and to the server's request count.
 */
package eu.garvaza.nextpass

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : AppTest() {
    private fun saveAccount(server: String, appPassword: String) {
        start(account = false)
        assertEquals("settings", route())
        // An empty server value skips typing into that field, so the test saves whatever the field
        // starts with.
        if (server.isNotEmpty()) text("Server address").performTextInput(server)
        text("User name").performTextInput("alice")
        text("App password").performTextInput(appPassword)
        text("Save").performClick()
    }

    @Test
    fun aRightAccountLoadsTheServersLists() {
        saveAccount(server.url, "app-secret")
        waitFor { viewModel.tags.isNotEmpty() }
        assertEquals(4, viewModel.passwords.size)
        assertEquals(listOf("Home", "Work", "Private", "Projects"), viewModel.folders.map { it.label })
        assertEquals(listOf("Personal", "Office"), viewModel.tags.map { it.label })
    }

    @Test
    fun aWrongAppPasswordShowsAnErrorAndLoadsNothing() {
        saveAccount(server.url, "wrong")
        waitFor { toast() != null }
        assertTrue(toast()!!.contains("401"))
        assertTrue(viewModel.passwords.isEmpty() && viewModel.tags.isEmpty())
    }

    @Test
    fun anEmptyServerAddressIsRefused() {
        saveAccount("", "app-secret")
        assertEquals("Enter the server address", toast())
        // Zero requests shows the refusal happens before any network call.
        assertEquals(0, server.requests)
    }
}
