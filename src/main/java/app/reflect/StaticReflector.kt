package app.reflect

/**
 * Reads static members of [targetClass] by name; a member that is not there reads as null.
 */
object StaticReflector {

    private var targetClass: Class<*>? = null

    fun setTargetClass(clazz: Class<*>) {
        targetClass = clazz
    }

    fun invokeStatic(name: String): Any? = runCatching {
        targetClass!!.getDeclaredMethod(name).apply { isAccessible = true }.invoke(null)
    }.getOrNull()

    fun getFieldValue(target: Any?, name: String): Any? = runCatching {
        targetClass!!.getDeclaredField(name).apply { isAccessible = true }.get(target)
    }.getOrNull()
}
