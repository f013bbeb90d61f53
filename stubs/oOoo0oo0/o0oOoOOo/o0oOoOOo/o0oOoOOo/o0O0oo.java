// Stand-in: RxAndroid's MainThreadDisposable under the renamed name the code extends; its onDispose is the renamed o0oOoOOo.
package oOoo0oo0.o0oOoOOo.o0oOoOOo.o0oOoOOo;

import io.reactivex.rxjava3.android.MainThreadDisposable;

public abstract class o0O0oo extends MainThreadDisposable {
    @Override
    protected void onDispose() {
        o0oOoOOo();
    }

    public abstract void o0oOoOOo();
}
