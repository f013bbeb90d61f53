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
        final Object dup,
        final View pluginComponent,
        final int key,
        final WebView naked) {
        super(dup, pluginComponent, key);
        this.webView = naked;
    }
}
