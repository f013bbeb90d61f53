// Stand-in: RxJava 3's Functions constants under the renamed names the code passes to subscribe.
package oOoo0oo0.o0oOoOOo.o0oOoOOo.o0ooo00o.o0O0oo;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class o0oOoOOo {
    public static final Consumer<Throwable> oOo000O0 = Functions.ON_ERROR_MISSING;
    public static final Action ooO0o0Oo = Functions.EMPTY_ACTION;
}
