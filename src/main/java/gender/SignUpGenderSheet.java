/*
 * Memberless view model for the gender step; LoadGenderContinuation adds its subscriptions here.
 */
package gender;

import viewmodel.BaseViewModel;

public final class SignUpGenderSheet extends BaseViewModel {
    public SignUpGenderSheet() {
        super(1);
    }
}
