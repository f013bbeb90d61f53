// Stand-in: RxJava 3's Observable under the renamed name the code extends; its subscribeActual is the renamed o0ooo00o.
package oOoo0oo0.o0oOoOOo.o0oOoOOo.o0O0oo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class oOOO0oo<T> extends Observable<T> {
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        o0ooo00o(observer);
    }

    public abstract void o0ooo00o(Observer<? super T> observer);
}
