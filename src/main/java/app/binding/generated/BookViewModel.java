/*
 * Declares a final view model that adds nothing to BaseViewModel.
 */
package app.binding.generated;

import app.base.BaseViewModel;

public final class BookViewModel extends BaseViewModel {
}
