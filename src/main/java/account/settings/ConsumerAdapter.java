/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so stream callbacks such as
 * doOnSubscribe, onSuccess and onError can be written as function objects. The constructor stores
 * a numeric kind with the callback. accept switches on kind, runs the per-kind check call in most
 * branches, then hands the received value to the callback and returns. EmailVerificationLinkSpan
 * builds three of these, with kinds 5, 6 and 7, around its subscribe, success and failure
 * handlers.
 */
package account.settings;

import settings2.AccountSettingsIntents;

import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every accepted value to the wrapped callback; kind only tells the call sites apart.
 */
public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    /**
     * Any int is accepted; negative values and values above 28 take the default branch, which acts
     * like kinds 0 to 14 and 19 to 28.
     */
    public final int kind;
    /**
     * Invoked once per accept call with the received value; its return value is discarded, so
     * nothing the callback returns reaches the stream.
     */
    public final Function1 callback;

    public ConsumerAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every kind passes the value unchanged to the same callback, so kind never changes the
     * outcome. Kinds 15 to 18 skip the li.d_2.checkNotNullParameter call. A null callback throws NullPointerException
     * at invoke at the latest.
     */
    @Override
    public final void accept(Object arg) {
        Function1 callback = this.callback;
        // Example: an adapter built with kind 6 around a success handler gets the response in
        // accept, takes case 6, runs the check on the handler, then calls
        // handler.invoke(response).
        switch (kind) {
            case 0:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                // An exception thrown by the callback leaves accept as is and reaches the RxJava
                // operator that called it.
                callback.invoke(arg);
                return;
            case 1:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 2:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 3:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 4:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 5:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 6:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 7:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 8:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 9:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 10:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 11: {
                AccountPasswordRegistrationSettingsActivity.Companion companion = AccountPasswordRegistrationSettingsActivity.Companion;
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            }
            case 12: {
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            }
            case 13:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 14:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 15:
                callback.invoke(arg);
                return;
            case 16:
                callback.invoke(arg);
                return;
            case 17:
                callback.invoke(arg);
                return;
            case 18:
                callback.invoke(arg);
                return;
            case 19:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 20:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 21:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 22:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 23:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 24:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 25:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 26:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 27:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            case 28:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
            // Reached by kinds outside 0 to 28; the result matches the numbered cases, so a new
            // kind value needs no new branch to forward its value.
            default:
                li.d_2.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(arg);
                return;
        }
    }
}
