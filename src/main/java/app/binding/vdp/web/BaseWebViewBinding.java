/*
 * Binding base class that exposes the layout's WebView as a non-null field. Its constructor passes
 * the component, the root view and the observed-field count on to ViewDataBinding.
 */
package app.binding.vdp.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView
        webView;

    public BaseWebViewBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
