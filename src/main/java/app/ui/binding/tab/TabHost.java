package app.ui.binding.tab;

/**
 * Base interface for tabs.
 */
public interface TabHost {

}
