/*
 * Extension helpers: a throttled click listener, visibility toggles, a short toast on the
 * application context, and storing a string in a loader's state before loading.
 */
package app.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import app.codec.base64.Base64Decoder
import app.core.globals.FragmentHelper
import app.service.core.loader.ServiceLoaderUtil
import app.ui.rx.clicks.ViewClickObservable
import com.strings.cipher.StringCipher
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun View.setDebouncedClickListener(onClick: View.() -> Unit) {
    // Only the first click in each 500 ms window reaches onClick; later clicks in that window are
    // dropped.
    ViewClickObservable(this).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { onClick(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
}

fun Context.saveStringPref(key: String) {
    val manager = ServiceLoaderUtil.get(StringCipher.decrypt(byteArrayOf(), 108))
    // State is set before load is called; LogCallback only logs the result.
    manager.state.putString(Base64Decoder.decode(byteArrayOf(), 162), key)
    manager.load(this, LogCallback)
}

fun View.hide() {
    this.visibility = View.GONE
}

fun showToast(message: String) {
    Toast.makeText(FragmentHelper.application, message, Toast.LENGTH_SHORT).show()
}

fun View.show() {
    this.visibility = View.VISIBLE
}
