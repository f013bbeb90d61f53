package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.codec.base64.Base64Decoder
import com.solvivan.FragmentHostActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): `mvn -B -q test -Dtest=StartApp [-Dstart.path=/route/path]`.
 * It starts the app under Robolectric, the launcher from the manifest (or, given a route path,
 * FragmentHostActivity with the path in its extras) and prints the screen's view tree, or the error that stops it.
 * pom.xml keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val path = System.getProperty("start.path").orEmpty()
        println("Application: ${app.javaClass.name}")
        try {
            val intent = if (path.isEmpty()) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            } else {
                // the extras key that FragmentHostActivity reads
                Intent(app, FragmentHostActivity::class.java).putExtra(Base64Decoder.decode(byteArrayOf(), 28), path)
            }
            println("Starting ${intent.component!!.className}" + if (path.isEmpty()) "" else " with route $path")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println(if (activity.isFinishing) "The activity finished itself." else "Screen:")
            dump(activity.window.decorView, "")
        } catch (e: Throwable) {
            println("The start stopped with: $e")
            e.printStackTrace(System.out)
        }
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility == View.GONE) return
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.name}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
