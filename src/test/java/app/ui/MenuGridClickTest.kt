package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.menu.item.model.MenuItemData
import app.ui.adapter.base.quick.ItemAdapter
import com.grid.menu.GalleryGridFragment
import com.simiheizsjd.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuGridClickTest {

    @Test
    fun theMenuGridHasFourColumnsAndAClickRunsTheItemsAction() {
        val screen = Robolectric.buildActivity(GalleryGridFragment::class.java).setup().get()
        val list = screen.getBinding().recyclerView
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        val clicked = mutableListOf<String>()
        (list.adapter as ItemAdapter).submitItems(listOf("Photos", "Videos").map { MenuItemData(title = it, onClick = { clicked += it }) })
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)

        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Videos", second.findViewById<TextView>(R.id.tpu)!!.text.toString())
        second.performClick()

        assertEquals(listOf("Videos"), clicked)
    }
}
