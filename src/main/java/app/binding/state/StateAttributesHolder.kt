package app.binding.state

/** The service that holds the app's state attributes, by name. */
interface StateAttributesHolder {
    val attributes: Map<String, String>?
}
