// Stand-in: Lottie's composition parser under the renamed name that CompositionLoader uses; the served Lottie does the work.
package app.composition.parser

import app.composition.parser.json.JsonReader
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.LottieCompositionMoshiParser

/** Reads an animation's JSON into a composition, with Lottie's parser. */
object LottieCompositionParser {
    @JvmStatic
    fun parse(reader: JsonReader): LottieComposition = LottieCompositionMoshiParser.parse(reader)
}
