// Stand-in: Lottie's JSON reader under the renamed name that CompositionLoader uses; the served Lottie does the work.
package app.composition.parser.json

import okio.BufferedSource

typealias JsonReader = com.airbnb.lottie.parser.moshi.JsonReader

/** A [JsonReader] over UTF-8 JSON text. */
@Suppress("FunctionName")
fun SourceJsonReader(source: BufferedSource): JsonReader = JsonReader.of(source)
