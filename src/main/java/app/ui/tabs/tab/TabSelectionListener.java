/*
 * Callbacks for tab selection, unselection and reselection, each pairing the FragmentTab model
 * with its TabLayout tab.
 */
package app.ui.tabs.tab;

import app.databinding.model.FragmentTab;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectionListener {

    void onTabSelected(FragmentTab fragmentTab, TabLayout.Tab tab);

    void onTabUnselected(FragmentTab fragmentTab, TabLayout.Tab tab);

    void onTabReselected(FragmentTab fragmentTab, TabLayout.Tab tab);

}
