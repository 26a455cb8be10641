/*
 * Turns a Password into editable Compose state and back, and draws the form shared by the details
 * and new-password screens. PasswordDraft copies the fields into state objects. PasswordForm reads
 * and writes those states and calls back through icon slots for every screen-specific action.
 * toPassword merges the edited values into a copy of the source. PasswordDetails keeps one draft
 * per password, throws it away to restore, and sends toPassword to updatePassword when leaving
 * edit mode.
 */
package eu.garvaza.nextpass.ui.screens

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.MainViewModel
import eu.garvaza.nextpass.R
import eu.garvaza.nextpass.api.CustomField
import eu.garvaza.nextpass.api.Password
import eu.garvaza.nextpass.ui.items.TagRow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Date

/**
 * A password's fields as Compose state: label, user name, password, url and notes, then its custom
 * fields and tag ids.
 */
class PasswordDraft(private val source: Password) {
    /**
     * The order is fixed and relied on by position: 0 label, 1 user name, 2 password, 3 url, 4
     * notes. toPassword, PasswordForm's labels list and masking, and the url button all depend on
     * it.
     */
    val fields = with(source) { listOf(label, username, password, url, notes) }.map { mutableStateOf(it) }
    /**
     * customFields arrives as a JSON string and is decoded into a state list here, so malformed
     * JSON throws from the constructor. Each CustomField holds its own states, so editing a label,
     * value or type changes the object in place.
     */
    val customFields = Json.decodeFromString<List<CustomField>>(source.customFields).toMutableStateList()
    /**
     * Tag ids only; PasswordForm adds and removes them by id.
     */
    val tags = source.tags.toMutableStateList()

    /**
     * Copies the source, so fields the draft does not model, such as id and the timestamps, pass
     * through unchanged. Custom fields are encoded back to a JSON string and tags to a plain list,
     * as they stand at the moment of the call.
     */
    fun toPassword() = source.copy(
        label = fields[0].value, username = fields[1].value, password = fields[2].value, url = fields[3].value,
        notes = fields[4].value, customFields = Json.encodeToString(customFields.toList()), tags = tags.toList()
    )
}

/**
 * The fields of a password, read-only unless editing; the password and secret custom fields are
 * hidden unless visible. While editing, custom fields are added by label and tapped tags toggle.
 */
@Composable
fun PasswordForm(
    draft: PasswordDraft,
    editing: Boolean,
    visible: Boolean,
    viewModel: MainViewModel,
    passwordIcon: @Composable () -> Unit,
    urlIcon: (@Composable () -> Unit)?,
    confirmIcon: @Composable () -> Unit,
    cancelIcon: @Composable () -> Unit,
    fieldIcons: @Composable (CustomField) -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    // Runs parallel to draft.fields by index, so its order must match the constructor's list.
    val labels = listOf(R.string.label, R.string.username, R.string.password, R.string.url, R.string.notes)
    // One transformation serves the password field and every secret custom field, so the single
    // visible flag reveals them all at once.
    val hidden = if (visible) VisualTransformation.None else PasswordVisualTransformation()
    // Holds the label being typed for a new custom field. It is kept here, not in the draft, so it
    // never reaches toPassword.
    var newLabel by remember { mutableStateOf("") }
    // The whole form scrolls, so any number of custom fields and the footer stay reachable.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Only index 2 is masked and gets passwordIcon. Index 3 gets urlIcon, and a null there
        // leaves no trailing icon.
        draft.fields.forEachIndexed { i, state ->
            TextField(
                state.value, { state.value = it }, Modifier.fillMaxWidth().padding(4.dp), readOnly = !editing,
                label = { Text(stringResource(labels[i])) },
                visualTransformation = if (i == 2) hidden else VisualTransformation.None,
                trailingIcon = if (i == 2) passwordIcon else if (i == 3) urlIcon else null
            )
        }
        // Labels here come from the data, not from resources. Type "secret" masks the value, and
        // the row of fieldIcons appears only while editing.
        draft.customFields.forEach { field ->
            TextField(
                field.value.value, { field.value.value = it }, Modifier.fillMaxWidth().padding(4.dp), readOnly = !editing,
                label = { Text(field.label.value) },
                visualTransformation = if (field.type.value == "secret") hidden else VisualTransformation.None,
                trailingIcon = if (editing) ({ Row { fieldIcons(field) } }) else null
            )
        }
        // newLabel is remembered outside this block, so text typed before editing ends is still
        // there when editing resumes.
        if (editing) {
            TextField(newLabel, { newLabel = it }, Modifier.fillMaxWidth().padding(4.dp), label = { Text(stringResource(R.string.new_field)) },
                trailingIcon = {
                    Row {
                        IconButton({
                            // Blank or whitespace-only input adds nothing, but the input is
                            // cleared in both cases. For example, "  " is dropped, while " PIN "
                            // is added untrimmed, as typed.
                            if (newLabel.isNotBlank()) draft.customFields += CustomField(mutableStateOf(newLabel), mutableStateOf("text"))
                            newLabel = ""
                        }, content = confirmIcon)
                        // Cancel only clears the input; the draft is untouched.
                        IconButton({ newLabel = "" }, content = cancelIcon)
                    }
                })
        }
        // Shows only the view model's tags whose id the draft holds, in the view model's order.
        TagRow(viewModel, viewModel.tags.filter { it.id in draft.tags }) {
            // remove returns false when the id is absent. So one tap removes an id that is present
            // and adds one that is not. Outside editing, taps do nothing.
            if (editing && !draft.tags.remove(it.id)) draft.tags += it.id
        }
        // Screen-specific content goes last, inside the scrolling column.
        footer()
    }
}

/**
 * Shows one password found by id in the loaded list and toggles between viewing and editing with
 * the top-bar buttons. An id missing from viewModel.passwords composes nothing.
 */
@Composable
fun PasswordDetails(id: String, viewModel: MainViewModel) {
    val password = viewModel.passwords.find { it.id == id } ?: return
    val context = LocalContext.current
    var editing by remember { mutableStateOf(false) }
    var visible by remember { mutableStateOf(false) }
    // Keyed on the password value, so when the loaded password changes the draft is rebuilt from
    // it and unsaved edits are dropped. It is a var so that restore can swap in a fresh draft.
    var draft by remember(password) { mutableStateOf(PasswordDraft(password)) }
    Column {
        TopAppBar(
            title = { Text(password.label) },
            navigationIcon = {
                IconButton({
                    // While editing, this restores by replacing the draft with a fresh one from
                    // the stored password and stays on the screen. Otherwise it leaves. Either way
                    // editing ends.
                    if (editing) draft = PasswordDraft(password) else viewModel.back()
                    editing = false
                }) { PasswordDetailsIcons.restoreOrBackIcon(editing) }
            },
            actions = {
                IconButton({
                    // Saves only when leaving edit mode. Edit mode ends whatever updatePassword
                    // does.
                    if (editing) viewModel.updatePassword(draft.toPassword())
                    editing = !editing
                }) { PasswordDetailsIcons.saveOrEditIcon(editing) }
            }
        )
        // The url button parses draft.fields[3], the url as currently edited, and hands it to the
        // system with ACTION_VIEW. Custom fields here offer only removal, with no lock toggle.
        PasswordForm(
            draft, editing, visible, viewModel,
            passwordIcon = { IconButton({ visible = !visible }) { PasswordDetailsIcons.visibilityIcon(!visible) } },
            urlIcon = {
                IconButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(draft.fields[3].value))) }, content = PasswordDetailsIcons.browseIcon)
            },
            confirmIcon = PasswordDetailsIcons.doneIcon,
            cancelIcon = PasswordDetailsIcons.closeIcon,
            fieldIcons = { field -> IconButton({ draft.customFields.remove(field) }, content = PasswordDetailsIcons.closeIcon) }
        ) {
            // getDateTimeInstance formats in the device's default locale and time zone.
            val formatter = SimpleDateFormat.getDateTimeInstance()
            // created and updated are taken as seconds and multiplied by 1000 for Date's
            // milliseconds; for example, 90 becomes 90000 ms. Both show the stored password, not
            // the draft.
            Text(stringResource(R.string.created, formatter.format(Date(password.created * 1000))), Modifier.padding(8.dp))
            Text(stringResource(R.string.updated, formatter.format(Date(password.updated * 1000))), Modifier.padding(8.dp))
        }
    }
}
