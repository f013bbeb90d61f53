package app.permission.request

// A media permission request: style 1 asks in a dialog first, 2 goes straight to the system page.
class RequestBuilder(val holder: ActivityHolder, style: Int) {
    val options = Options(pageStyle = style == 2)

    class Options(val pageStyle: Boolean) {
        var rationale = ""
    }
}
