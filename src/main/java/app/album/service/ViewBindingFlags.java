/*
 * View model holding a flags integer and an enabled switch that starts true.
 */
package app.album.service;

import app.base.BaseViewModel;

public final class ViewBindingFlags extends BaseViewModel {

    public boolean enabled;

    public int flags;

    public ViewBindingFlags() {
        enabled = true;
    }
}
