/*
 * Lists folders and passwords in lazy columns. PasswordsList shows the current folder's contents
 * or every password, and Favorites shows the favourite folders and passwords. Both build their
 * rows through the shared entries and passwordItems extensions. Row taps only call the view model,
 * which changes the current folder or navigates by route string. The list state is passed in, so
 * the caller keeps the scroll position.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.Folder
import eu.garvaza.nextpass.api.Password
import eu.garvaza.nextpass.ui.theme.NextcloudBlue

/**
 * The current folder's folders, then its passwords; in folder mode off, every password in one list.
 */
@Composable
fun PasswordsList(viewModel: MainViewModel, lazyListState: LazyListState) {
    // Local to this composition, so folder mode resets to on whenever the screen leaves
    // composition.
    var folderMode by remember { mutableStateOf(true) }
    val folder = viewModel.currentFolder
    Column {
        // setCurrentFolder takes an index into viewModel.folders, as entries shows by passing
        // indexOf; the home button passes 0.
        TopAppBar(
            title = { Text(if (folderMode) folder.label else stringResource(R.string.all_passwords)) },
            actions = {
                IconButton({ viewModel.setCurrentFolder(0) }, content = PasswordsListIcons.homeIcon)
                IconButton({ viewModel.navigate("newFolder") }, content = PasswordsListIcons.newFolderIcon)
                IconButton({ folderMode = !folderMode }, content = PasswordsListIcons.folderIcon)
            }
        )
        LazyColumn(state = lazyListState) {
            if (folderMode) {
                // Excludes the folder itself, so a folder recorded as its own parent is not listed
                // as its own child.
                entries(viewModel, viewModel.folders.filter { it.parent == folder.id && it.id != folder.id },
                    viewModel.passwords.filter { it.folder == folder.id })
            } else {
                // With folder mode off no folders are passed, so every password appears in one
                // flat list whatever its folder.
                entries(viewModel, listOf(), viewModel.passwords)
            }
            // Adds a 12.dp gap after the last entry.
            item(content = PasswordsListIcons.spacer)
        }
    }
}

@Composable
fun Favorites(viewModel: MainViewModel, lazyListState: LazyListState) {
    Column {
        TopAppBar(title = { Text(stringResource(R.string.favorites)) })
        LazyColumn(state = lazyListState) {
            // Favourite folders come first, then favourite passwords, each in the view model's
            // order.
            entries(viewModel, viewModel.folders.filter { it.favorite }, viewModel.passwords.filter { it.favorite })
        }
    }
}

/**
 * A folder opens on a tap and shows its details on a long press; a password opens its details.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.entries(viewModel: MainViewModel, folders: List<Folder>, passwords: List<Password>) {
    // A tap opens the folder by making it current and navigating to the passwords route. A long
    // press opens its details by id.
    items(folders) { folder ->
        Text(folder.label, Modifier.fillMaxWidth().combinedClickable(
            onLongClick = { viewModel.navigate("folderDetails/${folder.id}") }
        ) {
            // indexOf matches by equality and gives -1 if this folder is no longer in
            // viewModel.folders.
            viewModel.setCurrentFolder(viewModel.folders.indexOf(folder))
            viewModel.navigate("passwords")
        }.padding(16.dp), color = NextcloudBlue)
    }
    passwordItems(viewModel, passwords)
}

/**
 * Each row shows the label, then the user name, and opens details by id on tap. Search reuses
 * these rows for its results.
 */
fun LazyListScope.passwordItems(viewModel: MainViewModel, passwords: List<Password>) = items(passwords) { password ->
    Column(Modifier.fillMaxWidth().clickable { viewModel.navigate("passwordDetails/${password.id}") }.padding(16.dp)) {
        Text(password.label)
        Text(password.username)
    }
}
