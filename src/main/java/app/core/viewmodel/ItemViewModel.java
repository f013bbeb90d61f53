/*
 * Exposes an item's GridCell as LiveData, the current cell directly, and a loading flag.
 */
package app.core.viewmodel;

import androidx.lifecycle.LiveData;

public interface ItemViewModel {
    LiveData<GridCell> getItemsLiveData();
    GridCell getCurrentItem();
    boolean isLoading();
}
