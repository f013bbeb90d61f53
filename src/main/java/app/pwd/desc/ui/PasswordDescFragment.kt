package app.pwd.desc.ui

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.cache.timed.TimedCache
import app.codec.base64.Base64Decoder
import app.core.globals.AppGlobals
import app.search.input.InputState
import app.search.input.SearchMode
import app.ui.base.BaseFragment
import app.ui.view.hide
import app.ui.view.navigate
import app.ui.view.setDebouncedClickListener
import app.ui.view.show2
import app.base.BaseViewModel
import app2.binding.PasswordDescBinding
import com.a.c.uLdpTr
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R

@Router(path = "/pwd/desc/path")
class PasswordDescFragment : BaseFragment<PasswordDescBinding>(R.layout.i60) {

    lateinit var inputState: InputState

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(PasswordDescViewModel::class.java)

    override fun initViews() {
        inputState = TimedCache.instance.get(Base64Decoder.o0oOoOOo(byteArrayOf(), 8)) as InputState

        inflater.title.apply {
            setTitle(getString(R.string.yqp))
            setBackClick { requireActivity().finish() }
            binding.titleView.setTextColor(
                ResourcesCompat.getColor(AppGlobals.application.resources, R.color.lqd, null)
            )
            setBackIcon(R.drawable.fka)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstResume() {
        inflater.inactiveGroup.layout.hide()
        inflater.pendingGroup.layout.hide()
        inflater.readyGroup.layout.hide()

        when (inputState) {
            InputState.Inactive -> {
                inflater.inactiveGroup.layout.show2()
                inflater.inactiveGroup.label.setDebouncedClickListener {
                    it.context.launchAndFinish(SearchMode.HideOnce)
                }
            }

            InputState.Pending -> {
                inflater.pendingGroup.layout.show2()
                inflater.pendingGroup.button.setDebouncedClickListener {
                    requireActivity().finish()
                }
                inflater.pendingGroup.label.setDebouncedClickListener(SecondaryClickAction(this))
            }

            InputState.Ready -> {
                inflater.readyGroup.layout.show2()
                inflater.readyGroup.action.setDebouncedClickListener(ExitClickAction(this))
                inflater.readyGroup.label.setDebouncedClickListener {
                    it.context.launchAndFinish(SearchMode.Hidden)
                }
            }
        }
    }

    // Hands the chosen mode to the next screen through the cache, opens it and closes this one.
    internal fun Context.launchAndFinish(searchMode: SearchMode) {
        TimedCache.instance.put(uLdpTr.o0oOoOOo(byteArrayOf(), 233), searchMode)
        navigate(Base64Decoder.o0oOoOOo(byteArrayOf(), 179))
        requireActivity().finish()
    }
}
