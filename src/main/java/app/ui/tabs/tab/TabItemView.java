/*
 * A tab controller that can also be handed the FragmentTab it shows.
 */
package app.ui.tabs.tab;

import app.ui.binding.tab.TabController;
import app.databinding.model.FragmentTab;

public interface TabItemView extends TabController {

    void setTabData(FragmentTab fragmentTab);

}
