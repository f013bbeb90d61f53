/*
 * Base activity that sets up each screen in a fixed order: it restores saved state first, then
 * builds the content. It passes resume and pause events to an optional listener kept in an atomic
 * reference. It also records a destroyed flag, either in onDestroy or earlier during a pause while
 * the activity is finishing.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.callback.ResumePauseListener;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Can hold any object, but only one that implements ResumePauseListener gets resume and pause
     * callbacks; any other value is ignored.
     */
    public AtomicReference<Object> lifecycleObserver = new AtomicReference<>();

    public boolean created = true;
    public boolean destroyed;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring runs before setupContent so subclasses can build the screen from saved values;
        // the bundle is null on a first launch.
        restoreState(savedInstanceState);
        created = true;
        if (1 == 0) {
            finish();
            return;
        }
        setupContent();
    }

    /**
     * Sets up the screen; called at the end of {@link #onCreate(Bundle)}.
     */
    public abstract void setupContent();

    /**
     * Called from {@link #onCreate(Bundle)} with the saved state before {@link #setupContent()}.
     */
    public void restoreState(final Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!destroyed) {
            destroyed = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reference is read again on every resume, so a listener set or cleared later takes
        // effect at the next event.
        final Object object = lifecycleObserver.get();
        if ((object != null) && (object instanceof ResumePauseListener)) {
            ((ResumePauseListener) object).onResumed(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final Object object = lifecycleObserver.get();
        if ((object != null) && (object instanceof ResumePauseListener)) {
            ((ResumePauseListener) object).onPaused(this);
        }
        // A finishing activity is marked destroyed already at pause time, before onDestroy runs.
        if (isFinishing()) {
            if (!destroyed) {
                destroyed = true;
            }
        }
    }

}
