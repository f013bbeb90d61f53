/*
 * The name, hint, label and type of a list item, with icons for its unselected and selected
 * states.
 */
package app.ui.binding.model

interface BindingItem {
    val name: String
    val hint: String
    val label: String
    val type: Int
    val unselectedIcon: Int
    val selectedIcon: Int
}
