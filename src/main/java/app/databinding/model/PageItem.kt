package app.databinding.model

import app.json.mapping.annotations.JsonName

data class PageItem(
    @field:JsonName("t")
    val type: Int = -1,
    @field:JsonName("n")
    private val name: String? = null,
    @field:JsonName("a")
    val attribute: Int = 0,
    @field:JsonName("v")
    private val value: Int  = 0,
)
