/*
 * Feeds ViewPager2 from items, one page per FragmentTab, handing out each tab's prebuilt fragment
 * with arguments attached.
 */
package app.page.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.model.FragmentTab
import com.a.c.uLdpTr
import java.util.ArrayList

class PageAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {
    var args: Bundle? = null
    val items = ArrayList<FragmentTab>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val v = items[position]
        // The tab must already carry its fragment, otherwise this throws a NullPointerException.
        val fragment = v.fragment!!
        // A shared args bundle is given to every page; without it, each page gets a fresh bundle
        // holding its tab's tag.
        val args = args ?: Bundle().apply {
            putString(uLdpTr.o0oOoOOo(byteArrayOf(), 73), v.tag)
        }
        fragment.arguments = args
        return fragment
    }


}
