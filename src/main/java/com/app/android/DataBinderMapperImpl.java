/*
 * Resolves only dialog_preview. getDataBinder checks the layout id and then the root's tag, and
 * getLayoutId maps that tag back to the id, returning 0 for any other tag. The multi-view overload
 * and convertBrIdToString both give null.
 */
package com.app.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.media.player.databinding.PreviewDialogBindingImpl;

/** The data-binding mapper of the com.app.android layouts: the preview dialog. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.dialog_preview) {
            return null;
        }
        Object tag = view.getTag();
        // The tag must match exactly; a view with this layout id and any other tag, or none,
        // throws instead of returning null.
        if ("layout/dialog_preview_0".equals(tag)) {
            return new PreviewDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/dialog_preview_0".equals(tag) ? R.layout.dialog_preview : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
