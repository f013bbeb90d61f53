package app.shell

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.consent.flow.FragmentHostController
import com.simiheizsjd.android.R

/**
 * An activity that shows the one Fragment that [createFragment] gives. It hosts the consent flow of the start:
 * the fragment is shown once the flow is ready, and a refusal closes the activity.
 */
abstract class BaseHostActivity : AppCompatActivity(), FragmentHostController.FragmentHost {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.host_container })
        if (savedInstanceState == null) {
            FragmentHostController(this, this).start()
        }
    }

    override fun onReady() {
        supportFragmentManager.beginTransaction().replace(R.id.host_container, createFragment()).commit()
    }

    // Nothing posts the flow's progress; the screen shows none.
    override fun setCurrentItem(index: Int) {}
}
