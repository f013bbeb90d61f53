/*
 * Receives a screen object when it resumes and when it pauses.
 */
package app.databinding.callback;

public interface ResumePauseListener {
    void onResumed(Object screen);

    void onPaused(Object screen);
}
