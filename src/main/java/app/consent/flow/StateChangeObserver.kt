/*
 * Observes Int progress values and moves the owner's fragment host to that item. It then finishes
 * the owner when there is no archive record, when the owner is not busy and the record matches the
 * pending key, or when the value is 100.
 */
package app.consent.flow

import androidx.lifecycle.Observer

class StateChangeObserver(private val owner: FragmentHostController) : Observer<Any> {

    override fun onChanged(message: Any) {
        val value = message as Int
        // Runs before any finish check, so the page moves on every change.
        owner.fragmentHost.setCurrentItem(value)
        if (owner.archiveRecord == null) {
            owner.finish()
            return
        }
        // Finish early when the pending key already matches, otherwise wait for 100.
        if (!owner.busy.get()) {
            val record = owner.archiveRecord
            if (record != null && record.matches(owner.pendingKey)) {
                owner.finish()
                return
            }
        }
        // Only exactly 100 finishes; 99 or 101 do not.
        if (value == 100) {
            owner.finish()
        }
    }
}
