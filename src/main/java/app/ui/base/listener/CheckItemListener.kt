/*
 * Receives a row click with the adapter, the clicked view and the row's position.
 */
package app.ui.base.listener

import android.view.View
import app.ui.base.BaseItemDelegate

interface CheckItemListener {
    fun onCheck(delegate: BaseItemDelegate<*, *>, view: View, position: Int)
}
