/*
 * Holds the views of the preview controls. The view passed to bind becomes the container, and
 * getRoot returns it. bind looks up the surface, seek bar, play button and both time texts by id
 * inside the container.
 */
package app.ui.media.player.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.android.R;

public final class PreviewControlsBinding implements ViewBinding {

    @NonNull
    public final View container;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final View playButton;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView durationText;

    private PreviewControlsBinding(View container, SurfaceView surfaceView, SeekBar seekBar, View playButton,
            TextView positionText, TextView durationText) {
        this.container = container;
        this.surfaceView = surfaceView;
        this.seekBar = seekBar;
        this.playButton = playButton;
        this.positionText = positionText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }

    @NonNull
    public static PreviewControlsBinding bind(@NonNull View rootView) {
        // requireViewById throws IllegalArgumentException when an id has no view. A layout that
        // lacks any of the five views therefore fails here instead of leaving a field null. The
        // call needs API 28 or later.
        return new PreviewControlsBinding(rootView, rootView.requireViewById(R.id.surface_view),
                rootView.requireViewById(R.id.seek_bar), rootView.requireViewById(R.id.play_button),
                rootView.requireViewById(R.id.position_text), rootView.requireViewById(R.id.duration_text));
    }
}
