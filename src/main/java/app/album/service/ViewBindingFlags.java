package app.album.service;

import app.ui.binding.callback.viewmodel.BaseViewModel;

public final class ViewBindingFlags extends BaseViewModel {

    public boolean enabled;

    public int flags;

    public ViewBindingFlags() {
        enabled = true;
    }
}
