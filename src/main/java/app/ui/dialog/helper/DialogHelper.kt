package app.ui.dialog.helper

import androidx.fragment.app.DialogFragment

/**
 * Helper of a dialog fragment; the dialogs create it lazily and call no member of it.
 */
class DialogHelper(val fragment: DialogFragment)
