package app.ui.list;

import android.view.View;

import app.menu.item.model.MenuItemData;
import app.ui.adapter.base.quick.ItemAdapter;

/**
 * Runs the action of the menu item that was clicked.
 */
public final class ItemClickListener {
    public static final ItemClickListener INSTANCE = new ItemClickListener();

    public void onItemClick(ItemAdapter adapter, View view, int position) {
        ((MenuItemData) adapter.getData().get(position)).getOnClick().invoke();
    }
}
