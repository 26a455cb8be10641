/*
 * Combines a text query and an optional tag into one filter over the view model's passwords. The
 * filter is recomputed on every composition, and the matches are shown with the shared password
 * rows.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextField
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
import eu.garvaza.nextpass.api.Tag
import eu.garvaza.nextpass.ui.items.TagRow

/**
 * Filters the passwords by label, user name and url as one types; a tapped tag narrows them to its
 * passwords, and tapping it again clears it.
 */
@Composable
fun Search(viewModel: MainViewModel) {
    var text by remember { mutableStateOf("") }
    var tag by remember { mutableStateOf<Tag?>(null) }
    Column {
        TextField(text, { text = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text(stringResource(R.string.search)) })
        TagRow(viewModel, null) { tag = if (tag == it) null else it }
        // An empty query matches every password, since contains("") is true. With a tag chosen, a
        // password must also list that tag's id. For example, text "mail" with tag Office keeps
        // only Office passwords whose label, user name or url contains mail in any case.
        val found = viewModel.passwords.filter { password ->
            listOf(password.label, password.username, password.url).any { it.contains(text, ignoreCase = true) } &&
                (tag == null || tag!!.id in password.tags)
        }
        LazyColumn { passwordItems(viewModel, found) }
    }
}
