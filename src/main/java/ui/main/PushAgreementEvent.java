package ui.main;

import com.lorvarix.api.common.model.PushAgreement;

import kotlin.jvm.functions.Function0;

/**
 * UI event pairing the push agreement state with the callback passed as onDismiss; only the state
 * is checked for null.
 */
public final class PushAgreementEvent extends UiEvent {
    public final PushAgreement pushAgreementState;
    public final Function0 callback;

    public PushAgreementEvent(PushAgreement pushAgreementState, Function0 onDismiss) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushAgreementState, "pushAgreementState");
        this.pushAgreementState = pushAgreementState;
        this.callback = onDismiss;
    }
}
