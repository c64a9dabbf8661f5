package app.signin;

import com.lorvarix.api.common.model.SNS;

import fn.q;

import jn.e_2;

import ln.h_2;

public final class RecentSnsSaver extends h_2 implements qn.b {
    public final PreferenceHolder preferenceHolder;
    public final SNS sns;

    public RecentSnsSaver(PreferenceHolder preferenceHolder, SNS sns, e_2 continuation) {
        super(1, continuation);
        this.preferenceHolder = preferenceHolder;
        this.sns = sns;
    }

    @Override
    public final e_2 create(e_2 continuation) {
        return new RecentSnsSaver(this.preferenceHolder, this.sns, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RecentSnsSaver) create((e_2) obj)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        // Uses the same key RecentSnsLoader reads. The loader parses the value with SNSKt.toSNS
        // and falls back to SNS.None on null. apply updates memory at once and writes to disk
        // asynchronously.
        this.preferenceHolder.preferences.edit().putString("key_recent_login_sns", this.sns.getValue()).apply();
        return q.a;
    }
}
