package app.feature.privacy.vault.ui.content.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.cache.clear.BooleanConsumerAdapter
import app.cache.clear.PrivacyContentFragment
import app.cache.clear.RequestStorageAccess
import app.util.state.Choice
import com.simiheizsjd.android.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

// Tells why storage access is needed; when the user allows it, the vault screen asks for it
// (RequestStorageAccess) and goes on to the import once it is granted. The source completes when
// the dialog closes.
class StoragePermissionRequester : DialogFragment() {
    private val closed = PublishSubject.create<Boolean>()

    fun requestPermission(manager: FragmentManager, tag: String): Observable<Boolean> {
        show(manager, tag)
        return closed
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choice = BooleanConsumerAdapter(Consumer { allowed ->
            if (allowed) RequestStorageAccess(requireParentFragment() as PrivacyContentFragment).invoke(1)
            closed.onComplete()
        })
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.vault_storage_access)
            .setPositiveButton(R.string.vault_allow) { _, _ -> choice.accept(Choice.Primary) }
            .setNegativeButton(R.string.px8) { _, _ -> choice.accept(Choice.Secondary) }
            .create()
    }
}
