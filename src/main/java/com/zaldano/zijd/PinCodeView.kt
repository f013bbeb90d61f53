/*
 * Six-digit PIN entry widget in which a numeric input field, capped at six characters, drives six
 * display cells. Each text change rebuilds the cells: earlier cells show the typed digits and the
 * next empty cell is marked selected. When the sixth digit is typed, the whole string goes to
 * listener. reset re-enables and clears the field and asks for the keyboard, while disable greys
 * the cells and blocks input. The text watcher is removed on detach and added again on attach.
 */
package com.zaldano.zijd

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.callback.StringCallback
import app.codec.base64.Base64Decoder
import app.core.globals.LogUtil
import app.search.input.focus.ShowKeyboardTask
import app.ui.binding.PinCodeBinding
import com.simiheizsjd.android.R
import com.strings.codec.StringDecoder

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<PinCodeBinding>(LayoutInflater.from(context), R.layout.rob, this, true)
    var listener: StringCallback? = null
    private val pinLength = 6
    /**
     * The order of this list maps cell i to character i of the input string.
     */
    private val tvListHolder = lazy {
        mutableListOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6)
    }
    private val tvList by tvListHolder

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The text length is passed as the index of the next cell to fill. For example, with
            // three digits typed, cells 0 to 2 show digits and cell 3 is selected.
            refreshDigits(s?.length ?: 0)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    init {
        binding.input.inputType = InputType.TYPE_CLASS_NUMBER
        binding.input.filters = arrayOf(InputFilter.LengthFilter(pinLength))
        binding.input.addTextChangedListener(textWatcher)
        reset()
    }

    fun disable() {
        binding.input.isEnabled = false
        tvList.forEach {
            it.setTextColor(Color.parseColor(Base64Decoder.decode(byteArrayOf(), 39)))
            it.setBackgroundResource(R.drawable.en4)
        }
    }

    fun reset() {
        binding.input.isEnabled = true
        binding.input.setText("")
        tvList.forEach {
            it.setTextColor(Color.parseColor(Base64Decoder.decode(byteArrayOf(), 36)))
            it.setBackgroundResource(R.drawable.b9i)
            it.isSelected = false
        }
        // Selecting the first cell after the loop marks it as the one awaiting input, matching
        // index 0 in refreshDigits.
        tvList.first().isSelected = true
        binding.input.post(ShowKeyboardTask(this))
    }

    private fun refreshDigits(index: Int) {
        tvList.forEachIndexed { i, textView ->
            textView.isSelected = i == index
            val inputStr = binding.input.text.toString()
            textView.text = if (i < index && inputStr.length > i) {
                inputStr[i].toString()
            } else {
                ""
            }
        }
        // This fires only when the length equals pinLength. The LengthFilter keeps the input from
        // exceeding six, so deleting a digit and retyping it fires the callback again.
        if (index == pinLength) {
            // 回调结果
            listener?.onValue(binding.input.text.toString())
        }
        val builder = StringBuilder("")
        tvList.forEach {
            builder.append(it.text.toString())
        }
        LogUtil.debug("${StringDecoder.decode(byteArrayOf(), 211)}${binding.input.text?.length}${Base64Decoder.decode(byteArrayOf(), 72)}${builder.length}")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the watcher: put it back, once
        binding.input.removeTextChangedListener(textWatcher)
        binding.input.addTextChangedListener(textWatcher)
        binding.input.post(ShowKeyboardTask(this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.input.removeTextChangedListener(textWatcher)
        // Detaching also clears the focus and editor-action listeners, so any set from outside
        // this class are dropped.
        binding.input.onFocusChangeListener = null
        binding.input.setOnEditorActionListener(null)
    }
}
