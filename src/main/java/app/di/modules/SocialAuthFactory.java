/*
 * Builds the social login clients by index: 0 returns the Facebook LoginManager shared instance,
 * and any other index returns a new TwitterAuthClient on each get.
 */
package app.di.modules;

import com.facebook.login.LoginManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public final class SocialAuthFactory implements dagger.internal.Factory {
    public final TransferAgreementDependencyModule context;
    public final int index;

    public SocialAuthFactory(TransferAgreementDependencyModule RankingListFragmentFactory, int i) {
        this.index = i;
        this.context = RankingListFragmentFactory;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                    this.context.getClass();
                    LoginManager instance = LoginManager.Companion.getInstance();
                    mi.a_2.checkNotNullFromProvides(instance);
                    return instance;
            default:
                this.context.getClass();
                // Unlike case 0, each call builds a fresh client; TransferAgreementComponent wraps
                // this factory in DoubleCheck, so it keeps one per component.
                return new TwitterAuthClient();
        }
    }
}
