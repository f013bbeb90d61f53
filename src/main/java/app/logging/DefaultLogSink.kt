package app.logging

import app.animation.composition.LiveDataObserver

/** The default [LiveDataObserver]: logcat, each message once ([seen] holds those already written). */
class DefaultLogSink : LiveDataObserver {
    companion object {
        @JvmField
        val seen: MutableSet<String> = HashSet()
    }
}
