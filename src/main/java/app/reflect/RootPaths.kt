package app.reflect

import java.io.File

/**
 * The places where an `su` binary stands on a rooted device, and the one found on this device.
 */
object RootPaths {

    class Entry(val value: String?)

    val primary = arrayOf("/system/bin/su")
    val secondary = arrayOf("/system/xbin/su")
    val tertiary = arrayOf("/sbin/su")
    val quaternary = arrayOf("/data/local/xbin/su")

    fun current(): Entry = Entry(
        (primary + secondary + tertiary + quaternary).firstOrNull { File(it).exists() }
    )
}
