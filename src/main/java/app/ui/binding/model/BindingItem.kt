package app.ui.binding.model

interface BindingItem {
    val name: String
    val hint: String
    val label: String
    val type: Int
    val category: Int
    val position: Int
}
