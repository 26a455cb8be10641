/*
 * Shows a folder from viewModel.folders with a label field that stays read-only until edit is
 * tapped. The editing state lives in this composable. Only save reaches the server, through
 * updateFolder, which then reloads the lists.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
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

/**
 * A folder's label and dates; edit lets the label change, save sends it, restore drops the edit.
 */
@Composable
fun FolderDetails(id: String, viewModel: MainViewModel) {
    // When no folder has this id, e.g. after a reload removed it, nothing is drawn.
    val folder = viewModel.folders.find { it.id == id } ?: return
    var editing by remember { mutableStateOf(false) }
    // Keyed on folder, so when a reload yields a changed folder the edited label resets to the
    // server's.
    var label by remember(folder) { mutableStateOf(folder.label) }
    Column {
        TopAppBar(
            title = { Text(folder.label) },
            navigationIcon = {
                IconButton({
                    // While editing, this button restores: the label returns to the folder's and
                    // editing ends. Otherwise it pops the back stack.
                    if (editing) label = folder.label else viewModel.back()
                    editing = false
                }) { FolderDetailsIcons.restoreOrBackIcon(editing) }
            },
            actions = {
                IconButton({
                    // Save sends before editing flips off; the title keeps the old label until the
                    // reload brings the new folder.
                    if (editing) viewModel.updateFolder(folder, label)
                    editing = !editing
                }) { FolderDetailsIcons.saveOrEditIcon(editing) }
            }
        )
        TextField(label, { label = it }, Modifier.fillMaxWidth().padding(8.dp), readOnly = !editing,
            label = { Text(stringResource(R.string.label)) })
        Text(stringResource(R.string.created, folder.createdDate), Modifier.padding(8.dp))
        Text(stringResource(R.string.updated, folder.updatedDate), Modifier.padding(8.dp))
    }
}
