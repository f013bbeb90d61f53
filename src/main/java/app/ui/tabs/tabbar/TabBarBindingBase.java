/*
 * Abstract ViewDataBinding base whose constructor accepts the icon and title views but keeps
 * neither. It passes only the component, the root and the field count upward.
 */
package app.ui.tabs.tabbar;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBindingBase extends ViewDataBinding {
  public TabBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
