package app.core.consumer.callback

// PROVISIONAL (consent owns it)
interface ConsentCallback<T> {
    fun accept(value: T?)
}
