/*
 * Edits the account in a lazy column: three text fields seeded from viewModel.account, a save
 * button that hands all three values to saveAccount, and rows that open the pin and about routes.
 * Edits stay local until save.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R

/**
 * The account (server address, user name, app password), saved and loaded by the button, then the
 * entries that open pin and about.
 */
@Composable
fun Settings(viewModel: MainViewModel, lazyListState: LazyListState) {
    // Read once when the screen enters composition, so later changes to viewModel.account do not
    // reach these fields. items(3) and the labels below index positions 0 to 2, so account needs
    // at least three entries, ordered server, user name, app password.
    val fields = remember { viewModel.account.map { mutableStateOf(it) } }
    val labels = listOf(R.string.server, R.string.username, R.string.app_password)
    LazyColumn(state = lazyListState) {
        items(3) { i ->
            TextField(
                fields[i].value, { fields[i].value = it }, Modifier.fillMaxWidth().padding(8.dp),
                label = { Text(stringResource(labels[i])) }, singleLine = true,
                visualTransformation = if (i == 2) PasswordVisualTransformation() else VisualTransformation.None
            )
        }
        item {
            Button({ viewModel.saveAccount(fields[0].value, fields[1].value, fields[2].value) }, Modifier.padding(8.dp)) {
                Text(stringResource(R.string.save))
            }
        }
        // Each pair maps a string resource title to the navigation route its row opens.
        items(listOf(R.string.set_pin to "pin", R.string.about to "about")) { (text, route) ->
            Text(stringResource(text), Modifier.fillMaxWidth().clickable { viewModel.navigate(route) }.padding(16.dp))
        }
    }
}
