/*
 * Drives the password list through the screen and checks which labels it shows. It covers the base
 * folder and a subfolder, the flat list with folder mode off, the favourites tab, and search by
 * text and tag. Every check expects the seeded data and reads the screen through listed, so the
 * expected lists follow argument order, not screen order.
 */
package eu.garvaza.nextpass

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test

class BrowseTest : AppTest() {
    /**
     * Keeps only the given texts that are on screen, in the order given.
     */
    private fun listed(vararg texts: String) = texts.filter { shown(it) }

    @Test
    fun foldersOpenAndHomeReturnsToTheBaseFolder() {
        start()
        assertEquals(listOf("Work", "Private", "Mail", "Bank"), listed("Work", "Private", "Projects", "Mail", "Bank", "Git"))
        text("Work").performClick()
        waitForText("Git")
        assertEquals(listOf("Projects", "Git"), listed("Private", "Projects", "Mail", "Git"))
        icon("base_folder").performClick()
        waitForText("Bank")
    }

    @Test
    fun folderModeOffListsEveryPassword() {
        start()
        icon("folder_mode").performClick()
        waitForText("Wiki")
        assertEquals(listOf("Mail", "Bank", "Git", "Wiki"), listed("Work", "Mail", "Bank", "Git", "Wiki"))
    }

    @Test
    fun favoritesListsOnlyFavourites() {
        start()
        tab(0).performClick()
        waitForText("Favourites")
        assertEquals(listOf("Work", "Mail"), listed("Work", "Private", "Mail", "Bank"))
    }

    @Test
    fun searchFiltersByTextAndTag() {
        start()
        tab(3).performClick()
        waitForText("Search")
        text("Search").performTextInput("ALICE.b")
        // Waits for Mail to disappear before the list is read, so the text filter has taken
        // effect.
        waitFor { !shown("Mail") }
        assertEquals(listOf("Bank"), listed("Mail", "Bank", "Git", "Wiki"))
        text("ALICE.b").performTextReplacement("example.com")
        text("Office").performClick()
        waitFor { !shown("Mail") }
        assertEquals(listOf("Git", "Wiki"), listed("Mail", "Bank", "Git", "Wiki"))
        text("Office").performClick()
        text("example.com").performTextReplacement("")
        waitForText("Mail")
        assertEquals(listOf("Mail", "Bank", "Git"), listed("Mail", "Bank", "Git"))
    }
}
