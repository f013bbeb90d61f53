// Stand-in: RxJava 3's Disposable under the renamed name the code implements; RxJava does the work.
package oOoo0oo0.o0oOoOOo.o0oOoOOo.ooO0o0Oo;

public interface o0O0oo extends io.reactivex.rxjava3.disposables.Disposable {
}
