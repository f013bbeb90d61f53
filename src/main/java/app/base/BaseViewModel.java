/*
 * Base view model that collects Rx subscriptions in one CompositeDisposable. When the model is
 * cleared, it logs its class name and disposes all of them together.
 */
package app.base;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.shared.text.StringDecoder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {

    public final CompositeDisposable stateHolder = new CompositeDisposable();

    @Override
    public void onCleared() {
        super.onCleared();
        Log.i(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, 44));
        stateHolder.dispose();
    }
}
