package ui.main;

import com.lorvarix.api.common.model.PushAgreement;

import kotlin.jvm.functions.Function0;

/**
 * UI event pairing the push agreement state with the callback passed as onDismiss; only the state
 * goes through li.d_2.z.
 */
public final class PushAgreementEvent extends UiEvent {
    public final PushAgreement pushAgreementState;
    public final Function0 callback;

    public PushAgreementEvent(PushAgreement pushAgreementState, MainEventCallback onDismiss) {
        super();
        li.d_2.z(pushAgreementState, "pushAgreementState");
        this.pushAgreementState = pushAgreementState;
        this.callback = onDismiss;
    }
}
