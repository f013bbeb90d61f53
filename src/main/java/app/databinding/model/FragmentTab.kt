/*
 * Describes one pager tab; position lives in the class body, so data-class equality and copy
 * ignore it.
 */
package app.databinding.model

import androidx.fragment.app.Fragment

data class FragmentTab(
    val tabType: Int,
    val pageId: Int,
    val sortOrder: Int,
    val title: String,
    val tag: String,
    var url: String?,
    var fragment: Fragment? = null
) {
    var position: Int = 0
}
