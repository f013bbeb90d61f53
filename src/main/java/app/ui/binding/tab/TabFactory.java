/*
 * Lists the available tab ids and builds a TabController for a given id.
 */
package app.ui.binding.tab;

import android.content.Context;

import java.util.List;

public interface TabFactory {

    List<Integer> getTabIds();

    TabController createTab(Context context, TabUtils tabUtils, int tabId);
}
