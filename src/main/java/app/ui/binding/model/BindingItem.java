package app.ui.binding.model;

public interface BindingItem {

    String getName();

    String getHint();

    String getLabel();

    int getType();

    int getCategory();

    int getPosition();
}
