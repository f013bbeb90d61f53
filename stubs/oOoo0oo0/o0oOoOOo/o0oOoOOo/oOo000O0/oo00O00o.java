// Stand-in: RxJava 3's Consumer under the renamed name the code implements; RxJava does the work.
package oOoo0oo0.o0oOoOOo.o0oOoOOo.oOo000O0;

public interface oo00O00o<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t);
}
