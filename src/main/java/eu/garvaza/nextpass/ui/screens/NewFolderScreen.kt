/*
 * Shows a top bar and one text field for a folder label. The label lives only in this screen's
 * remembered state until save passes it to the view model. createFolder's Boolean result decides
 * whether the screen closes.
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
 * A label for a new folder in the current folder; saving creates it and goes back.
 */
@Composable
fun NewFolder(viewModel: MainViewModel) {
    // Starts empty on each entry to the screen and survives recompositions. Nothing here trims or
    // checks it, so any validation is up to createFolder.
    var label by remember { mutableStateOf("") }
    Column {
        // Save leaves the screen only when createFolder returns true. On false the typed label
        // stays, so the user can correct it and try again.
        TopAppBar(
            title = { Text(stringResource(R.string.new_folder)) },
            navigationIcon = { IconButton({ viewModel.back() }, content = NewFolderIcons.backIcon) },
            actions = { IconButton({ if (viewModel.createFolder(label)) viewModel.back() }, content = NewFolderIcons.saveIcon) }
        )
        TextField(label, { label = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text(stringResource(R.string.label)) })
    }
}
