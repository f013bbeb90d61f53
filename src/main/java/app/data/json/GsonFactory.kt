package app.data.json

import app.json.binding.annotations.LookupKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonFactory {

    // Fields marked with LookupKey are read and written under that name
    fun createGson(): Gson = GsonBuilder()
        .setFieldNamingStrategy { field -> field.getAnnotation(LookupKey::class.java)?.value ?: field.name }
        .create()
}
