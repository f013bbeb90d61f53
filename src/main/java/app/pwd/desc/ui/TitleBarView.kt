/*
 * Inflates the title bar layout into itself when constructed and passes the title, back icon and
 * back clicks on to the bound views.
 */
package app.pwd.desc.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes

/** A title bar: a back button and a title. */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Runs during construction, so the child views exist before any setter is called.
     */
    val binding = TitleBarBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    fun setOnBackClickListener(onBack: () -> Unit) {
        binding.backView.setOnClickListener { onBack() }
    }

    fun setBackIcon(@DrawableRes icon: Int) {
        binding.backView.setImageResource(icon)
    }
}
