/*
 * Creates, renames and refuses folders through the screen and checks the result in the server's
 * own store. A new folder must land under the folder being viewed. A rename must replace the old
 * label rather than add a folder, and an empty label must never reach the server.
 */
package eu.garvaza.nextpass

import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FolderTest : AppTest() {
    /**
     * The server's folder with this label, or null when there is none.
     */
    private fun folder(label: String) = server.list("folder").find { it["label"]!!.jsonPrimitive.content == label }

    @Test
    fun aNewFolderAppearsInTheCurrentFolder() {
        start()
        text("Work").performClick()
        icon("new_folder").performClick()
        text("Label").performTextInput("Travel")
        icon("save").performClick()
        waitForText("Travel")
        assertEquals("passwords", route())
        assertEquals("f-work", folder("Travel")!!["parent"]!!.jsonPrimitive.content)
    }

    @Test
    fun aRenamedFolderIsRenamedOnTheServer() {
        start()
        text("Private").performTouchInput { longClick() }
        waitForText("Private")
        assertEquals("folderDetails/{id}", route())
        // Index 2 of the view model's folders is where the test expects Private, whose creation
        // date the details must show.
        assertTrue(shown("Created: " + viewModel.folders[2].createdDate))
        icon("save").performClick()
        field("Private").performTextReplacement("Home office")
        icon("save").performClick()
        waitFor { folder("Home office") != null }
        assertEquals(null, folder("Private"))
    }

    @Test
    fun anEmptyLabelIsRefused() {
        start()
        icon("new_folder").performClick()
        icon("save").performClick()
        assertEquals("A label is needed", toast())
        // Three is the count the test expects after start, so an unchanged count shows nothing was
        // sent.
        assertEquals(3, server.requests)
    }
}
