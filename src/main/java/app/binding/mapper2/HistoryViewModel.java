/*
 * View model holding a growable list of strings and an observable current string.
 */
package app.binding.mapper2;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;

public final class HistoryViewModel extends BaseViewModel {

    /**
     * Starts empty; the reference is final but entries can still be added or removed.
     */
    public final ArrayList<String> history =
            CollectionsKt.arrayListOf(new String[]{});
    /**
     * Created without a value, so it reads null until set.
     */
    public final MutableLiveData<String> currentText =
            new MutableLiveData<String>();
}
