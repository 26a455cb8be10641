/*
 * Base for Robolectric UI tests. Each test owns a PasswordsServer with one fixed user and app
 * password, seeded from stubs/sample.json. start launches MainActivity, and tests then read state
 * from both the compose tree and the activity's view model. Helpers find nodes by text, content
 * description or tab role, and waitFor polls while draining the main looper. stop closes the
 * activity and the server after each test.
 */
package eu.garvaza.nextpass

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.PasswordsServer
import java.io.File

val hasTabRole = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

/**
 * Runs MainActivity against the server stand-in, seeded with stubs/sample.json.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    // @get:Rule puts the annotation on the getter JUnit reads. The empty rule attaches to whatever
    // activity the scenario launches.
    @get:Rule
    val rule = createEmptyComposeRule()
    val server = PasswordsServer("alice", "app-secret", File("stubs/sample.json"))
    var scenario: ActivityScenario<MainActivity>? = null
    lateinit var viewModel: MainViewModel

    /** Starts MainActivity anew, with the account pointed at the stand-in unless account is false. */
    fun start(account: Boolean = true) {
        // Writes the "nextpass" preferences with commit, which is synchronous, so the values are
        // stored before the activity launches.
        if (account) {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("nextpass", 0).edit()
                .putString("server", server.url).putString("user", "alice").putString("appPassword", "app-secret").commit()
        }
        // Closes any previous activity first, so calling start again in a test restarts the app.
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { viewModel = it.viewModel }
        // Waits for the first load only when an account was written and the app is unlocked;
        // otherwise it returns at once.
        if (account && viewModel.unlocked) waitFor { viewModel.passwords.isNotEmpty() }
    }

    // Polls for up to 10 seconds; waitUntil throws if the condition never holds.
    fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000) {
        // Runs what the server's answers posted to the main looper, which waitUntil alone leaves queued.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    fun text(text: String) = rule.onAllNodesWithText(text).onFirst()

    // Matches only editable nodes, so when a label appears in both a text field and plain text,
    // this picks the field.
    fun field(text: String) = rule.onNode(hasText(text) and hasSetTextAction())

    fun icon(description: String) = rule.onAllNodesWithContentDescription(description).onFirst()

    /** The bottom bar's items: favorites, passwords, the empty middle, search, settings. */
    fun tab(index: Int) = rule.onAllNodes(hasTabRole)[index]

    // Null before the nav controller has a destination.
    fun route() = viewModel.navController.value.currentDestination?.route

    // The text of the latest toast Robolectric recorded, or null if none has been shown.
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @After
    fun stop() {
        scenario?.close()
        server.stop()
    }
}
