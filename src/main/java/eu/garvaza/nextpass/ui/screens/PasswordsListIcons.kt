/*
 * Holds the icon content for the passwords list's top-bar actions, plus the spacer that ends its
 * lazy column, as fixed lambdas. PasswordsList passes the same instance on every composition, and
 * all behaviour stays in PasswordsList.
 */
package eu.garvaza.nextpass.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.garvaza.nextpass.R

/**
 * None of these icons sets a tint, so they follow the enclosing content color.
 */
public object PasswordsListIcons {
  public val homeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_round_home_24), "base_folder")
  }

  public val newFolderIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_round_create_new_folder_24), "new_folder")
  }

  /**
   * Drawn the same in both modes; the title, not this icon, shows which mode is on.
   */
  public val folderIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_round_folder_24), "folder_mode")
  }

  /**
   * Its receiver is LazyItemScope, so it only runs as a lazy list item and adds 12.dp of empty
   * height.
   */
  public val spacer: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.height(12.dp))
  }
}
