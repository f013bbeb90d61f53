package app.shell

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.simiheizsjd.android.R

/** An activity that shows the one Fragment that [createFragment] gives. */
abstract class BaseHostActivity : AppCompatActivity() {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.host_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.host_container, createFragment()).commit()
        }
    }
}
