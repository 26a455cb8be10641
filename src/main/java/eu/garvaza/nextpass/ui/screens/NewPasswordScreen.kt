/*
 * Builds the new-password screen by reusing PasswordForm in editing mode on a draft of a blank
 * Password placed in the current folder. The top bar saves or leaves. The form's icon slots get
 * new-password icons and click handlers that change the draft directly. Nothing leaves the draft
 * until save converts it back with toPassword.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.Password

/**
 * An empty password in the current folder; saving creates it on the server and goes back.
 */
@Composable
fun NewPassword(viewModel: MainViewModel) {
    // Remembered once, so the draft keeps its edits across recompositions. The folder id is read
    // from currentFolder only at first composition.
    val draft = remember { PasswordDraft(Password(label = "", folder = viewModel.currentFolder.id)) }
    // Starts hidden. The password's trailing icon flips it, and PasswordForm masks the password
    // and every secret custom field while it is false.
    var visible by remember { mutableStateOf(false) }
    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.new_password)) },
            navigationIcon = { IconButton({ viewModel.back() }, content = NewPasswordIcons.backIcon) },
            actions = { IconButton({ if (viewModel.createPassword(draft.toPassword())) viewModel.back() }, content = NewPasswordIcons.saveIcon) }
        )
        // Passes true for editing, so every field is writable and the new-field row shows. A null
        // urlIcon leaves the url field without a trailing icon. The empty footer adds nothing
        // below the tags.
        PasswordForm(
            draft, true, visible, viewModel,
            passwordIcon = { IconButton({ visible = !visible }) { NewPasswordIcons.visibilityIcon(!visible) } },
            urlIcon = null,
            confirmIcon = NewPasswordIcons.doneIcon,
            cancelIcon = NewPasswordIcons.closeIcon,
            fieldIcons = { field ->
                val secret = field.type.value == "secret"
                IconButton({ field.type.value = if (secret) "text" else "secret" }) { NewPasswordIcons.lockIcon(secret) }
                IconButton({ draft.customFields.remove(field) }, content = NewPasswordIcons.deleteIcon)
            }
        ) { }
    }
}
