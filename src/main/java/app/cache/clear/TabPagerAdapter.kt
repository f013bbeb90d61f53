/*
 * Serves pager pages from a fragment list that callers fill themselves, with the item count
 * following the list size.
 */
package app.cache.clear

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(manager, lifecycle) {
    val pages by lazy { mutableListOf<Fragment>() }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so a position beyond the list throws.
        return pages[position]
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
