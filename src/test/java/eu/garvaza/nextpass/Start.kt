/*
 * Reads texts from the unmerged semantics tree and draws the decor view, at its laid-out size,
 * onto an ARGB bitmap. Native graphics mode is what makes that drawing produce real pixels under
 * Robolectric.
 */
package eu.garvaza.nextpass

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not part of the test run): MainActivity against the server stand-in seeded
 * with stubs/sample.json; prints the first screen's text and saves its picture to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {
    @Test
    fun start() {
        start(account = true)
        // Each text node stays separate in the unmerged tree; a node's Text holds a list, so the
        // lists are flattened.
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("First screen (${route()}): " + texts.joinToString(" | "))
        scenario!!.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The target folder must already exist, as outputStream does not create it; quality
            // 100 is ignored for lossless PNG.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: target/start.png")
    }
}
