package app.net.request

data class RequestConfig(

    var enabled: Boolean = false,
    var host: String = "",
    var path: String = "",
    var port: Int = 0,
    var username: String = "",
    var password: String = "",
    var realm: String = "",
    var token: String = "",
    var userAgent: String = "",
    var timeout: Int = 0,
    var proxyHost: String = "",
    var proxyUser: String = "",
    var referer: String = "",
    var accept: String = "",
    var language: String = "",
    var encoding: String = "",
    var cookie: String = "",
    var origin: String = "",
    var contentType: String = "",
    var followRedirects: Boolean = false,
    var httpMethod: String = "",
    var body: String = "",
    var tag: String = ""

)
