package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.api.common.model.SNSKt;

import fn.q;

import jn.e_2;

import ln.h_2;

public final class RecentSnsLoader extends h_2 implements qn.b {
    public final PreferenceHolder preferenceHolder;

    public RecentSnsLoader(PreferenceHolder preferenceHolder, e_2 continuation) {
        super(1, continuation);
        this.preferenceHolder = preferenceHolder;
    }

    @Override
    public final e_2 create(e_2 continuation) {
        return new RecentSnsLoader(this.preferenceHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RecentSnsLoader) create((e_2) obj)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        // A missing key yields the default "", which goes through toSNS like stored text. A null
        // from either step falls back to SNS.None, so this never returns null.
        String string = this.preferenceHolder.preferences.getString("key_recent_login_sns", "");
        SNS sns;
        if (string != null) {
            sns = SNSKt.toSNS(string);
            if (sns != null) {
                return sns;
            }
        }
        sns = SNS.None;
        return sns;
    }
}
