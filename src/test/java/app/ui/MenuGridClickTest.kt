package app.ui

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.menu.item.model.MenuItemData
import app.ui.adapter.base.quick.ItemAdapter
import app.ui.list.ItemClickListener
import com.simiheizsjd.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuGridClickTest {

    @Test
    fun aClickOnAMenuItemRunsItsActionThroughTheItemClickListener() {
        val clicked = mutableListOf<String>()
        val adapter = ItemAdapter()
        adapter.submitItems(listOf("Photos", "Videos").map { MenuItemData(title = it, onClick = { clicked += it }) })
        adapter.itemClickListener = ItemClickListener.INSTANCE
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = GridLayoutManager(list.context, 4)
        list.adapter = adapter
        FrameLayout(list.context).addView(list, 400, 400)
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)

        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Videos", second.findViewById<TextView>(R.id.tpu)!!.text.toString())
        second.performClick()

        assertEquals(listOf("Videos"), clicked)
    }
}
