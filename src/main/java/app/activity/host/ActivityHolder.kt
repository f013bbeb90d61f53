package app.activity.host

import android.app.Activity

class ActivityHolder(val activity: Activity) : SettingsMarker
