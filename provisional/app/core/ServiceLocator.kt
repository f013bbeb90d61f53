package app.core

// PROVISIONAL (start owns it)
object ServiceLocator {
    fun get(c: Class<*>): Any = app.ServiceLocator.get(c, "")!!
}
