package app.feature.component.consent.dialog.host

/** Where a consent dialog is shown. */
interface ConsentHost
