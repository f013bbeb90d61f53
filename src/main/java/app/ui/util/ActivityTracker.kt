/*
 * Records which activities exist, which are resumed and which one is in the foreground, using the
 * per-activity lifecycle callbacks. It separately follows the lifecycle of whatever owner it
 * observes, and publishes that state through resumedState. currentActivity is set on every resume
 * and cleared on stop or destroy only when the stopping activity is still the current one.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.codec.base64.Base64Decoder

import java.util.LinkedHashSet

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    init {
        Base64Decoder.decode(byteArrayOf(), 31)
    }

    /**
     * Null before any resume. If A resumes, then B resumes, then A stops, this stays B, because
     * the clear happens only on an equality match.
     */
    var currentActivity: Activity? = null
        private set

    /**
     * Insertion-ordered sets; an activity is in resumedActivities from resume to pause, and in
     * createdActivities from create to destroy.
     */
    private val resumedActivities = LinkedHashSet<Activity>()
    private val createdActivities = LinkedHashSet<Activity>()
    val resumedState = MutableLiveData(false)

    override fun onActivityPaused(activity: Activity) {
        resumedActivities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
        createdActivities.remove(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumedActivities.add(activity)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // True after the observed owner resumes and false only after it stops, so a pause alone
        // leaves it true; setValue must be called on the main thread.
        resumedState.value = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        resumedState.value = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
