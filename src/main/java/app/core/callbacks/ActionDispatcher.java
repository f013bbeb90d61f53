/*
 * Defines one operation that takes a FragmentHost and a callback accepting a Boolean.
 */
package app.core.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ActionDispatcher {
    void dispatchAction(FragmentHost host, Function1<? super Boolean, Unit> callback);
}
