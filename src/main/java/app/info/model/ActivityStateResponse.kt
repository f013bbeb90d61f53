package app.info.model

import app.json.binding.annotations.LookupKey

/** The activity state that the config server returns. */
class ActivityStateResponse(
    @LookupKey("auditPassed")
    val isAuditPassed: Boolean = false
)
