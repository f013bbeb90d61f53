package app.base;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.shared.text.StringDecoder;

public abstract class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        new MutableLiveData<>();
    }

    public final oOoo0oo0.o0oOoOOo.o0oOoOOo.ooO0o0Oo.o0oOoOOo stateHolder = new oOoo0oo0.o0oOoOOo.o0oOoOOo.ooO0o0Oo.o0oOoOOo();

    @Override
    public void onCleared() {
        super.onCleared();
        Log.i(getClass().getSimpleName(), StringDecoder.decode(new byte[]{}, 44));
        final oOoo0oo0.o0oOoOOo.o0oOoOOo.ooO0o0Oo.o0oOoOOo stateHolder = this.stateHolder;
        if (!stateHolder.o0O0oo) {
            final oOoo0oo0.o0oOoOOo.o0oOoOOo.o0ooo00o.oo0O0oo.o00Oo000<oOoo0oo0.o0oOoOOo.o0oOoOOo.ooO0o0Oo.o0O0oo> reference;
            // Take the held set under the lock and release it outside
            synchronized (stateHolder) {
                if (!stateHolder.o0O0oo) {
                    reference = stateHolder.o0oOoOOo_4;
                    stateHolder.o0oOoOOo_4 = null;
                } else {
                    return;
                }
            }
            stateHolder.oo00O00o(reference);
        }
    }
}
