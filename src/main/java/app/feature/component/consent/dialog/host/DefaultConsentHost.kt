package app.feature.component.consent.dialog.host

import android.content.Context

/** A consent dialog shown from a plain [context], with no activity of the caller. */
class DefaultConsentHost(val context: Context) : ConsentHost
