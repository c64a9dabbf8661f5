package gender;

import viewmodel.ApiViewModel;

/**
 * Adds no state or methods of its own; its subscriptions are added through addDisposable.
 */
public final class SignUpGenderSheet extends ApiViewModel {
    public SignUpGenderSheet() {
        super(1);
    }
}
