/*
 * Checks FormatUtils.formatDate: a valid pattern formats the millisecond time, and a pattern it
 * cannot use gives empty text.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FormatUtilsTest {
    @Test
    fun datesFollowThePatternAndABadPatternGivesEmptyText() {
        // Fixing the zone at UTC makes 86 400 000 ms, one day after the epoch, read as midnight on
        // 2 January 1970.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("1970-01-02 00:00", FormatUtils.formatDate(86_400_000L, "yyyy-MM-dd HH:mm"))
        assertEquals("", FormatUtils.formatDate(0L, "qq"))
    }
}
