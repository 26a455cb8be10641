/*
 * Keeps every screen's state as Compose state: the password, folder and tag lists from the server,
 * the selected folder, the open dialog and the lock flag. The account and PIN live in private
 * SharedPreferences. connect builds an Api from the saved account, and every server change goes
 * through call, which sends it and then refetches all three lists. Construction runs connect then
 * load, and saveAccount repeats both, so the lists follow the latest saved account.
 */
package eu.garvaza.nextpass

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import eu.garvaza.nextpass.api.Api
import eu.garvaza.nextpass.api.Folder
import eu.garvaza.nextpass.api.Password
import eu.garvaza.nextpass.api.Tag
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * What MainActivity's AlertDialog shows; confirmAction runs only when confirmable is true and
 * Confirm is pressed.
 */
class Dialog(val title: String, val text: @Composable () -> Unit, val confirmable: Boolean, val confirmAction: () -> Unit)

/**
 * The one view model of the app, shared by every screen: the server's lists, the account, the PIN
 * lock, navigation and the dialog that MainActivity shows.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the keys server, user, appPassword and pin; account keys that were never saved read as
     * blank.
     */
    private val prefs = application.getSharedPreferences("nextpass", Context.MODE_PRIVATE)
    /**
     * Built here, never fetched, and kept first in folders, so index 0 and any out-of-range index
     * both mean this folder.
     */
    private val baseFolder = Folder(false, Api.BASE_FOLDER, application.getString(R.string.home), Api.BASE_FOLDER, 0, 0)
    private var api: Api? = null

    /** MainActivity hands in the controller of its NavHost. */
    val navController = MutableStateFlow(NavHostController(application))
    var passwords by mutableStateOf(listOf<Password>()); private set
    /** The base folder first, then the server's folders. */
    var folders by mutableStateOf(listOf(baseFolder)); private set
    var tags by mutableStateOf(listOf<Tag>()); private set
    /**
     * Index into folders. currentFolder falls back to the base folder when the index is past the
     * end, e.g. index 4 after a reload that leaves three folders.
     */
    var currentFolderIndex by mutableIntStateOf(0); private set
    val currentFolder get() = folders.getOrElse(currentFolderIndex) { baseFolder }
    var dialog by mutableStateOf<Dialog?>(null)
    /**
     * True only when no PIN is saved, so an app without a PIN starts unlocked.
     */
    var unlocked by mutableStateOf(prefs.getString("pin", null) == null); private set
    /**
     * Computed once during construction, before init runs; with no PIN and no server it is
     * "settings".
     */
    val startRoute = if (unlocked) firstRoute() else "accessPin/true"

    /** Server address, user name and app password as saved. */
    val account get() = listOf("server", "user", "appPassword").map { prefs.getString(it, "")!! }

    /**
     * connect must run first, because load goes through call, which does nothing while api is
     * null.
     */
    init {
        connect()
        load()
    }

    private fun firstRoute() = if (account[0].isBlank()) "settings" else "passwords"

    fun navigate(route: String) = navController.value.navigate(route) { launchSingleTop = true }

    fun back() = navController.value.popBackStack()

    fun setCurrentFolder(index: Int) {
        currentFolderIndex = index
    }

    fun showDialog(title: String, dialogText: @Composable () -> Unit, confirmable: Boolean, confirmAction: () -> Unit) {
        dialog = Dialog(title, dialogText, confirmable, confirmAction)
    }

    private fun message(text: String) = Toast.makeText(getApplication(), text, Toast.LENGTH_LONG).show()

    private fun message(id: Int) = message(getApplication<Application>().getString(id))

    /**
     * A blank server is refused with a message and nothing is stored. Otherwise apply() updates
     * the in-memory preferences at once, so connect reads the new values before the write reaches
     * disk.
     */
    fun saveAccount(server: String, user: String, appPassword: String) {
        if (server.isBlank()) return message(R.string.no_server)
        prefs.edit().putString("server", server).putString("user", user).putString("appPassword", appPassword).apply()
        connect()
        load()
    }

    private fun connect() {
        val (server, user, appPassword) = account
        api = if (server.isBlank()) null else Api(server, user, appPassword)
    }

    /** Runs a server call; a failure is shown as a message. Each change reloads the lists. */
    private fun call(block: suspend (Api) -> Unit) {
        val api = api ?: return
        viewModelScope.launch {
            try {
                block(api)
                val passwords = api.list<Password>("password")
                val folders = api.list<Folder>("folder")
                val tags = api.list<Tag>("tag")
                this@MainViewModel.tags = tags
                this@MainViewModel.passwords = passwords
                this@MainViewModel.folders = listOf(baseFolder) + folders
            } catch (e: Exception) {
                if (e !is CancellationException) message(getApplication<Application>().getString(R.string.error, e.message))
            }
        }
    }

    fun load() = call { }

    /** Refused with a message, and nothing sent, when the label is blank. */
    private fun labelled(label: String, block: suspend (Api) -> Unit): Boolean {
        if (label.isBlank()) message(R.string.label_missing) else call(block)
        return label.isNotBlank()
    }

    fun createPassword(password: Password) = labelled(password.label) { it.send(HttpMethod.Post, "password", password) }

    fun updatePassword(password: Password) = call { it.send(HttpMethod.Patch, "password", password) }

    fun createFolder(label: String) =
        labelled(label) { it.send(HttpMethod.Post, "folder", mapOf("label" to label, "parent" to currentFolder.id)) }

    fun updateFolder(folder: Folder, label: String) =
        call { it.send(HttpMethod.Patch, "folder", mapOf("id" to folder.id, "label" to label, "parent" to folder.parent)) }

    /** Creates a tag when tag is null, else updates it; a colour that is not one is refused. */
    fun saveTag(tag: Tag?, label: String, color: String) {
        try {
            android.graphics.Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            return message(R.string.bad_color)
        }
        // copy keeps the tag's id so the Patch targets it; a new Tag carries the default id and
        // dates.
        val sent = tag?.copy(label = label, color = color) ?: Tag(label = label, color = color)
        call { it.send(if (tag == null) HttpMethod.Post else HttpMethod.Patch, "tag", sent) }
    }

    fun deleteTag(tag: Tag) = call { it.send(HttpMethod.Delete, "tag", mapOf("id" to tag.id)) }

    fun setPin(pin: String): Boolean {
        // At least four characters, all digits: "1234" passes, while "123" and "12a4" fail with
        // the same message.
        val valid = pin.length >= 4 && pin.all(Char::isDigit)
        if (valid) prefs.edit().putString("pin", pin).apply() else message(R.string.pin_too_short)
        return valid
    }

    /** Unlocks with the right PIN, or with null after a biometric authentication. */
    fun unlock(pin: String?) {
        // A wrong PIN returns after the message, leaving unlocked false and the route unchanged.
        if (pin != null && pin != prefs.getString("pin", null)) return message(R.string.wrong_pin)
        unlocked = true
        // Popping up to the graph id inclusively empties the back stack, so Back from the first
        // screen does not return to the PIN entry.
        navController.value.run { navigate(firstRoute()) { popUpTo(graph.id) { inclusive = true } } }
    }
}
