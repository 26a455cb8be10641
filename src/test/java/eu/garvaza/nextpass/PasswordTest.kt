/*
 * Checks the password details and editing screens against the server's stored objects. Details
 * keep the password and secret field values hidden until the show toggle is used. Edits must reach
 * the server on the next save or be dropped by restore. Custom fields can be added, removed and
 * made secret, and a new password is filed in the folder being viewed.
 */
package eu.garvaza.nextpass

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordTest : AppTest() {
    /**
     * Reads a stored field as text, which is how customFields is compared, as one JSON string;
     * gives null when no password has this id or the field is absent.
     */
    private fun onServer(id: String, field: String) =
        server.list("password").find { it["id"]!!.jsonPrimitive.content == id }?.get(field)?.jsonPrimitive?.content

    private fun editMail() {
        start()
        text("Mail").performClick()
        waitForText("alice")
        // The tests below change fields only after this first press of save on the details screen.
        icon("save").performClick()
    }

    @Test
    fun detailsHideThePasswordUntilTheToggleShowsIt() {
        start()
        text("Mail").performClick()
        waitForText("alice")
        assertTrue(shown("https://mail.example.com") && shown("Recovery code"))
        assertFalse(shown("s3cret") || shown("R-1234"))
        icon("show_password").performClick()
        assertTrue(shown("s3cret") && shown("R-1234"))
    }

    @Test
    fun anEditedFieldIsSavedOnTheServer() {
        editMail()
        text("alice").performTextReplacement("bob")
        icon("save").performClick()
        waitFor { onServer("p-mail", "username") == "bob" }
    }

    @Test
    fun restoreDropsAnEdit() {
        editMail()
        text("alice").performTextReplacement("bob")
        icon("restore").performClick()
        assertTrue(shown("alice") && !shown("bob"))
        assertEquals("alice", onServer("p-mail", "username"))
    }

    @Test
    fun customFieldsAddedAndRemovedAreSaved() {
        editMail()
        // Removes the seeded custom field, so the stored list afterwards holds only the new one.
        icon("delete_custom_field").performScrollTo().performClick()
        text("New custom field").performTextInput("Door")
        icon("confirm_new_custom_label").performScrollTo().performClick()
        text("Door").performTextInput("4711")
        icon("save").performClick()
        waitFor { onServer("p-mail", "customFields")!!.contains("Door") }
        assertEquals("""[{"label":"Door","type":"text","value":"4711"}]""", onServer("p-mail", "customFields"))
    }

    @Test
    fun aNewPasswordIsCreatedInTheCurrentFolder() {
        start()
        text("Work").performClick()
        icon("New password").performClick()
        text("Label").performTextInput("VPN")
        text("New custom field").performTextInput("Token")
        icon("confirm_new_custom_label").performScrollTo().performClick()
        icon("make_field_secret").performScrollTo().performClick()
        icon("save").performClick()
        // The seed holds four passwords, so a fifth shows the create reached the server; the
        // server appends, so last is the new one.
        waitFor { server.list("password").size == 5 }
        val created = server.list("password").last()
        assertEquals("VPN", created["label"]!!.jsonPrimitive.content)
        assertEquals("f-work", created["folder"]!!.jsonPrimitive.content)
        assertEquals("""[{"label":"Token","type":"secret","value":""}]""", created["customFields"]!!.jsonPrimitive.content)
    }

    @Test
    fun aNewPasswordWithoutLabelIsRefused() {
        start()
        icon("New password").performClick()
        icon("save").performClick()
        assertEquals("A label is needed", toast())
        // Three is the request count start leaves, so the refused save sent nothing, and the form
        // stays open.
        assertEquals(3, server.requests)
        assertEquals("newPassword", route())
    }
}
