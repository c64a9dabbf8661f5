/*
 * Coroutine that reads which social network was last used for sign-in, stored as a string under
 * key_recent_login_sns, and returns it as an SNS; RecentSnsSaver writes the same key.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.api.common.model.SNSKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentSnsLoader extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PreferenceHolder preferenceHolder;

    public RecentSnsLoader(PreferenceHolder preferenceHolder, Continuation continuation) {
        super(1, continuation);
        this.preferenceHolder = preferenceHolder;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RecentSnsLoader(this.preferenceHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RecentSnsLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        // An absent key yields the empty string, which goes through toSNS like any other stored
        // text.
        String string = this.preferenceHolder.preferences.getString("key_recent_login_sns", "");
        SNS sns;
        if (string != null) {
            sns = SNSKt.toSNS(string);
            if (sns != null) {
                return sns;
            }
        }
        // Falls back to SNS.None when the stored string is null or toSNS returns null, so callers
        // always receive a non-null SNS.
        sns = SNS.None;
        return sns;
    }
}
