/*
 * Concrete lifecycle disposable whose value is always 0. Given an owner, it disposes itself when
 * that owner is destroyed.
 */
package app.lifecycle.rx

import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable : BaseLifecycleDisposable<Any> {
    constructor() : super()

    constructor(owner: LifecycleOwner) : super() {
        owner.lifecycle.addObserver(LifecycleDisposeObserver(this))
    }

    override val value: Any
        get() = 0
}
