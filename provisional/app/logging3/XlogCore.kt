package app.logging3

// PROVISIONAL (rest owns it)
class XlogCore {
    var isConsoleLogOpen = true

    companion object {
        private val instance = XlogCore()

        @JvmStatic
        fun getInstance(): XlogCore = instance
    }
}
