package app.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import app.core.list.databinding.GridBinding
import com.simiheizsjd.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingMappersTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun inflate(layout: Int): ViewDataBinding? =
        DataBindingUtil.inflate(inflater, layout, FrameLayout(inflater.context), false)

    @Test
    fun gridLayoutIsBoundThroughTheAppMappers() {
        val binding = inflate(R.layout.gc9)
        assertTrue(binding is GridBinding)
        assertNotNull((binding as GridBinding).recyclerView)
        assertEquals(binding.root, binding.recyclerView.parent)
    }

    // The given mappers compare the layout's tag with a hidden string, which is empty here:
    // the layout's plain tag does not match it, and the mapper rejects the layout with the tag.
    @Test
    fun givenMappersRejectTheirLayoutsOnTheHiddenTag() {
        for ((layout, tag) in listOf(R.layout.g2x to "layout/g2x_0", R.layout.a_t to "layout/a_t_0", R.layout.er5 to "layout/er5_0")) {
            val error = runCatching { inflate(layout) }.exceptionOrNull()
            assertTrue("$tag: $error", error is IllegalArgumentException)
            assertEquals(tag, error!!.message)
        }
    }

    @Test
    fun aLayoutNoMapperKnowsGivesNoBinding() {
        assertEquals(null, inflate(R.layout.menu_item))
    }
}
