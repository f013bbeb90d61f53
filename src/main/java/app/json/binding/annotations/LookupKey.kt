package app.json.binding.annotations

/** The JSON name of a field, read by the app's Gson (see [app.data.json.GsonFactory.createGson]). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class LookupKey(val value: String)
