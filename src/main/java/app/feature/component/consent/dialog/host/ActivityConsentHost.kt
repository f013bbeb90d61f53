package app.feature.component.consent.dialog.host

import android.app.Activity

/** A consent dialog shown over [activity]. */
class ActivityConsentHost(val activity: Activity) : ConsentHost
