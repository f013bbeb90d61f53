package app.databinding.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.model.BindingItem;
import app.databinding.model.FragmentTab;

public final class BindingRegistry {
    public static final BindingRegistry INSTANCE = new BindingRegistry();
    public static final HashMap<Integer, FragmentTab> providers = new HashMap<>();
    public static List<BindingItem> dependencies = new ArrayList<>();
}
