package app.cache.store

/** A store of text values by key ([LazyStore], [MmkvStore]). */
interface CacheStore {
    fun getString(key: String, defaultValue: String): String

    fun putString(key: String, value: String)
}
