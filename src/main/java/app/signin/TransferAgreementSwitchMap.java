/*
 * Builds an ordinal-indexed table for TransferAgreementState that maps Agreement, Early,
 * NotAgreement and Error to 1 through 4; a constant not listed keeps 0.
 */
package app.signin;

import com.lorvarix.library.data.core.isms.TransferAgreementState;

public abstract class TransferAgreementSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$isms$TransferAgreementState;

    static {
        int[] is = new int[TransferAgreementState.values().length];
        // Each assignment is guarded separately, so a missing constant skips only its own entry.
        try {
            is[TransferAgreementState.Agreement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferAgreementState.Early.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferAgreementState.NotAgreement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferAgreementState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$isms$TransferAgreementState = is;
    }
}
