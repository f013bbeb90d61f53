package app.core.util.permission.model

// The user's answer to a permission request.
enum class PermissionResult {
    GRANTED,
    DENIED
}
