/*
 * Empty concrete BaseViewModel, the only type ViewModelFactory creates.
 */
package app.viewmodel2;

public final class DefaultViewModel extends BaseViewModel {
}
