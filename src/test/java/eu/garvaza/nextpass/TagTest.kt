/*
 * Checks tags on the search screen. A tap selects a tag as a filter and a second tap clears it, a
 * long press offers editing and deleting, and new tags need a valid colour. tags() lists each
 * stored tag as its label and colour, so one string check covers both.
 */
package eu.garvaza.nextpass

import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class TagTest : AppTest() {
    private fun tags() = server.list("tag").map { it["label"]!!.jsonPrimitive.content + " " + it["color"]!!.jsonPrimitive.content }

    private fun openSearch() {
        start()
        tab(3).performClick()
        waitForText("Office")
    }

    private fun newTag(label: String, color: String) {
        openSearch()
        text("+ New tag").performClick()
        text("Label").performTextInput(label)
        text("Colour (#RRGGBB)").performTextInput(color)
        text("OK").performClick()
    }

    @Test
    fun tappingATagSelectsItAndTappingAgainClearsIt() {
        openSearch()
        text("Personal").performClick()
        rule.waitForIdle()
        // With Personal selected, Mail is expected to be the only seeded password still shown.
        assertEquals(listOf("Mail"), viewModel.passwords.map { it.label }.filter { shown(it) })
        text("Personal").performClick()
        waitForText("Bank")
    }

    @Test
    fun editChangesTheTagOnTheServer() {
        openSearch()
        text("Office").performTouchInput { longClick() }
        text("Edit").performClick()
        field("Office").performTextReplacement("Job")
        // The colour field is found by its current value, the seeded colour of Office.
        text("#1E88E5").performTextReplacement("#00FF00")
        text("OK").performClick()
        waitFor { tags().contains("Job #00FF00") }
    }

    @Test
    fun deleteAsksAndOnlyConfirmingDeletes() {
        openSearch()
        // Cancel comes first, so a tag gone only after OK shows that only confirming deletes;
        // Office alone must remain.
        for (button in listOf("Cancel", "OK")) {
            text("Personal").performTouchInput { longClick() }
            text("Delete").performClick()
            waitForText("Delete this tag from the server?")
            text(button).performClick()
            rule.waitForIdle()
        }
        waitFor { tags() == listOf("Office #1E88E5") }
    }

    @Test
    fun aNewTagIsCreated() {
        newTag("Travel", "#123456")
        waitFor { tags().contains("Travel #123456") }
    }

    @Test
    fun aBadColourIsRefused() {
        newTag("Travel", "blue-ish")
        assertEquals("That is not a colour", toast())
        // Three is the count start leaves, so the bad colour never reached the server.
        assertEquals(3, server.requests)
    }
}
