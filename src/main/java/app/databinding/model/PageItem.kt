/*
 * Gson maps the short JSON keys onto these fields; absent keys keep the listed defaults, type
 * becoming -1.
 */
package app.databinding.model

import com.google.gson.annotations.SerializedName as JsonName

data class PageItem(
    @field:JsonName("t")
    val type: Int = -1,
    @field:JsonName("n")
    val name: String? = null,
    @field:JsonName("a")
    val attribute: Int = 0,
    @field:JsonName("v")
    val value: Int  = 0,
)
