package app.ui.binding.host.keys

/**
 * Values that screens look up by the keys of [BindingKeys]; a key with no value leaves the screen's default.
 */
object ServiceRegistry {
    @JvmField
    val values = HashMap<String, Any?>()

    fun lookup(key: String): Any? = values[key]
}
