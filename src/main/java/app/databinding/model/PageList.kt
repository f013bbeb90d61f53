/*
 * A Gson-parsed page of items under "data"; items is null when that key is absent, and both counts
 * stay private.
 */
package app.databinding.model

import com.google.gson.annotations.SerializedName as JsonName

data class PageList(
    @field:JsonName("aos")
    private val totalSize: Int = 0,
    @field:JsonName("acs")
    private val pageSize: Int = 0,
    @field:JsonName("data")
    val items: List<PageItem>? = null,
) {
    companion object


}
