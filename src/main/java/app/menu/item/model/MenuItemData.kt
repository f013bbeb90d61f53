/*
 * Mutable data for one menu row. Every field has a default, and icon 0 means no icon.
 */
package app.menu.item.model

import androidx.annotation.DrawableRes

data class MenuItemData(
    @DrawableRes var icon: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var showBadge: Boolean = false,
    var description: String = "",
    var onClick: () -> Unit = {},
)
