package app.animation.composition

/** The sink that [app.logging.LogOnce] writes animation warnings through. */
interface LiveDataObserver
