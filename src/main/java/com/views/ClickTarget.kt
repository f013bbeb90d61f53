package com.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view that a row binds as its click target.
 */
class ClickTarget(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var callback: () -> Unit = {}

    companion object {
        @JvmField
        var offset = 0
    }
}
