package app.ui.binding.host.initializer;

import android.app.Application;

/**
 * Represents classes that could <b>initialize</b> application-scoped logic.
 */
public interface ApplicationInitializer {

	/**
	 * Initialize application.
	 *
	 * @param application Application to initialize.
	 */
	void initialize(Application application);
}
