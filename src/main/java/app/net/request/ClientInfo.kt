/*
 * Carries client identity, credentials and HTTP settings as mutable properties. As a data class it
 * gets equals, hashCode, copy and toString over all of them.
 */
package app.net.request

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for the JVM.
 */
data class ClientInfo(

    var enabled: Boolean = false,
    var appName: String = "",
    var versionName: String = "",
    var versionCode: Int = 0,
    var packageName: String = "",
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
    var brand: String = "",
    var model: String = "",
    var platform: String = ""

)
