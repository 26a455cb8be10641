/*
 * Checks two AndroidX behaviours inside the running MainActivity. A class registered with
 * runOnNextRecreation must be built and called on the next recreation, and WindowIdApi18 must
 * compare equal only for views in the same window.
 */
package eu.garvaza.nextpass

import android.app.Dialog
import android.view.View
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.transition.WindowIdApi18
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The registry creates this class itself by reflection, so it needs a public constructor without
 * arguments. The owner is passed out through the companion for the test to read.
 */
class Recreated : SavedStateRegistry.AutoRecreated {
    override fun onRecreated(owner: SavedStateRegistryOwner) {
        recreatedIn = owner
    }

    companion object {
        var recreatedIn: SavedStateRegistryOwner? = null
    }
}

class LibraryTest : AppTest() {
    @Test
    fun recreatingRunsTheRegisteredClass() {
        start(account = false)
        scenario!!.onActivity { it.savedStateRegistry.runOnNextRecreation(Recreated::class.java) }
        scenario!!.recreate()
        scenario!!.onActivity { assertTrue(Recreated.recreatedIn === it) }
    }

    @Test
    fun windowIdsAreEqualOnlyInOneWindow() {
        start(account = false)
        lateinit var activity: MainActivity
        scenario!!.onActivity { activity = it }
        val decor = activity.window.decorView
        val content = activity.findViewById<View>(android.R.id.content)
        assertEquals(WindowIdApi18(decor), WindowIdApi18(content))
        assertEquals(WindowIdApi18(decor).hashCode(), WindowIdApi18(content).hashCode())
        val dialog = Dialog(activity).apply { show() }
        // Lets the dialog's window be shown before its id is compared.
        rule.waitForIdle()
        assertNotEquals(WindowIdApi18(decor), WindowIdApi18(dialog.window!!.decorView))
        dialog.dismiss()
    }
}
