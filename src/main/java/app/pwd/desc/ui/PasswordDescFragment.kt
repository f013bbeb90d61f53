/*
 * Shows one of three panels depending on an InputState read from the shared TimedCache when the
 * views are set up. Each panel's clickable parts either just close the activity or store a
 * SearchMode in the same cache, save a preference and then close it. onFirstResume relies on
 * initViews having already set inputState; otherwise the lateinit access throws.
 */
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
import app.ui.view.saveStringPref
import app.databinding.callback.setDebouncedClickListener
import app.ui.view.show
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app2.binding.PasswordDescBinding
import com.a.c.uLdpTr
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R

@Router(path = "/pwd/desc/path")
class PasswordDescFragment : BaseFragment<PasswordDescBinding, BaseViewModel>(R.layout.i60) {

    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inputState: InputState

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun initViews() {
        // Fails if the cache singleton is null or the entry under the decoded key is missing or is
        // not an InputState.
        inputState = TimedCache.instance!!.take(Base64Decoder.o0oOoOOo(byteArrayOf(), 8)) as InputState

        getBinding().title.apply {
            setTitle(getString(R.string.yqp))
            setOnBackClickListener { requireActivity().finish() }
            // The colour is resolved from the application resources, not from the fragment's
            // themed context.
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
        // All groups are hidden first so that only the panel matching the state is shown.
        getBinding().inactiveGroup.layout.hide()
        getBinding().pendingGroup.layout.hide()
        getBinding().readyGroup.layout.hide()

        when (inputState) {
            InputState.Inactive -> {
                getBinding().inactiveGroup.layout.show()
                getBinding().inactiveGroup.label.setDebouncedClickListener {
                    it.context.launchAndFinish(SearchMode.HideOnce)
                }
            }

            InputState.Pending -> {
                getBinding().pendingGroup.layout.show()
                getBinding().pendingGroup.button.setDebouncedClickListener {
                    // Closes without caching a mode, unlike the other handlers.
                    requireActivity().finish()
                }
                getBinding().pendingGroup.label.setDebouncedClickListener(SecondaryClickAction(this))
            }

            InputState.Ready -> {
                getBinding().readyGroup.layout.show()
                getBinding().readyGroup.action.setDebouncedClickListener(ExitClickAction(this))
                getBinding().readyGroup.label.setDebouncedClickListener {
                    // This differs from the ready panel's action, which uses HideOnce.
                    it.context.launchAndFinish(SearchMode.Hidden)
                }
            }
        }
    }

    // Hands the chosen mode to the next screen through the cache, opens it and closes this one.
    internal fun Context.launchAndFinish(searchMode: SearchMode) {
        TimedCache.instance!!.put(uLdpTr.o0oOoOOo(byteArrayOf(), 233), searchMode)
        saveStringPref(Base64Decoder.o0oOoOOo(byteArrayOf(), 179))
        // Finishes the host activity rather than anything tied to the Context receiver;
        // requireActivity throws if the fragment is detached.
        requireActivity().finish()
    }
}
