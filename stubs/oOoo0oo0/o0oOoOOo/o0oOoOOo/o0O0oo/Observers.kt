// Stand-in: RxJava 3's Observer under the renamed name the code takes.
package oOoo0oo0.o0oOoOOo.o0oOoOOo.o0O0oo

typealias oOoo0oo0_2<T> = io.reactivex.rxjava3.core.Observer<T>
