/*
 * Checks the first screen and the bottom bar's routes. It also checks that choosing the passwords
 * tab again goes back to the base folder, and that a dialog from showDialog runs its action on OK
 * only.
 */
package eu.garvaza.nextpass

import androidx.compose.material.Text
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun startsOnPasswordsWithBottomBar() {
        start()
        assertEquals("passwords", route())
        tab(4).assertExists()
        assertTrue(shown("Mail") && shown("Work"))
    }

    @Test
    fun bottomBarItemsOpenTheirScreens() {
        start()
        // The pairs end on the passwords tab, so Mail is listed again for the check after the
        // loop.
        for ((index, route) in listOf(0 to "favorites", 3 to "search", 4 to "settings", 1 to "passwords")) {
            tab(index).performClick()
            rule.waitForIdle()
            assertEquals(route, route())
        }
        assertTrue(shown("Mail"))
    }

    @Test
    fun reselectingPasswordsReturnsToTheBaseFolder() {
        start()
        text("Work").performClick()
        waitForText("Git")
        assertFalse(shown("Mail"))
        tab(1).performClick()
        waitForText("Mail")
        assertEquals(0, viewModel.currentFolderIndex)
    }

    @Test
    fun dialogConfirmRunsItsActionAndDismissDoesNot() {
        start()
        var confirmed = 0
        // The first pass presses OK and the second Cancel, so exactly one run of the action is
        // expected.
        repeat(2) {
            viewModel.showDialog("Question", { Text("Really?") }, true) { confirmed++ }
            waitForText("Really?")
            text(if (it == 0) "OK" else "Cancel").performClick()
            waitFor { !shown("Really?") }
        }
        assertEquals(1, confirmed)
    }
}
