/*
 * Process-wide shared holders: a map of tabs by integer id and a replaceable list of binding
 * items.
 */
package app.databinding.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.model.BindingItem;
import app.databinding.model.FragmentTab;

public final class TabRegistry {
    public static final TabRegistry INSTANCE = new TabRegistry();
    public static final HashMap<Integer, FragmentTab> tabsById = new HashMap<>();
    public static List<BindingItem> bindingItems = new ArrayList<>();
}
