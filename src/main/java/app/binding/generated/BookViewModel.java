package app.binding.generated;

import app.ui.viewmodel.BaseViewModel;

public final class BookViewModel extends BaseViewModel {
}
