package app.base;

/**
 * Concrete view model with no state beyond the inherited disposable container.
 */
public final class DefaultViewModel extends BaseViewModel {

}
