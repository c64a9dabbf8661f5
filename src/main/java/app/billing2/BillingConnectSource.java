/*
 * Builds a Single from one of two jobs, chosen by which constructor ran: connecting a
 * BillingClient, or checking a sign-up gender choice. kind records the constructor and payload
 * holds its argument, which subscribe() casts back.
 */
package app.billing2;

import gender.Gender;

import com.android.billingclient.api.BillingClient;


import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import app.signup2.SignUpValidationError;
import app.signup2.VerificationException;

public final class BillingConnectSource implements SingleOnSubscribe {
    public final int kind;
    public final Object payload;

    /**
     * kind 0; BillingStateListener later reads payload back as the client to emit once it is
     * connected.
     */
    public BillingConnectSource(BillingClient client) {
        this.kind = 0;
        this.payload = client;
    }

    public BillingConnectSource(Gender gender) {
        this.kind = 1;
        this.payload = gender;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // kind 0 connects the billing client, any other kind validates the chosen gender
        switch (this.kind) {
            case 0 -> ((BillingClient) this.payload).startConnection(new BillingStateListener((SingleEmitter) emitter, this));
            default -> {
                SingleEmitter callbackEmitter = (SingleEmitter) emitter;
                // Nothing is emitted once the subscriber has disposed.
                if (!callbackEmitter.isDisposed()) {
                    Gender genderNone = Gender.GENDER_NONE;
                    Gender gender = (Gender) this.payload;
                    // Gender.GENDER_NONE fails with GENDER_EMPTY; any other value is emitted
                    // unchanged as the success value.
                    if (genderNone == gender) {
                        callbackEmitter.onError(new VerificationException(SignUpValidationError.GENDER_EMPTY));
                    } else {
                        callbackEmitter.onSuccess(gender);
                    }
                }
            }
        }
    }
}
