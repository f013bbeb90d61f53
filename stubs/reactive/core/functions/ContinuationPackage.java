// Stand-in: RxJava 3's Consumer under the renamed name the code implements and hands to subscribe.
package reactive.core.functions;

public final class ContinuationPackage {
    public interface ContinuationConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
        @Override
        void accept(T t);
    }
}
