package app.core.service.consent.api

/** The consent dialog's service: the text it shows. */
interface ConsentDialog {
    fun content(): String
}
