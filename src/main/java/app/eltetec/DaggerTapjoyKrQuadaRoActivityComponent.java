/*
 * Injects the Korean Tapjoy free-coin activity with a user session repository taken from the app
 * component. builder() collects the app component, and build() refuses to run without it. Each
 * inject() call asks the app component for the repository again and hands it to the activity's
 * setter.
 */
package app.eltetec;

import app.auth.UserSessionRepository;
import app.component.AppComponent;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;
import dagger.internal.Preconditions;

/**
 * The Korean Tapjoy free-coin screen's component: it injects the signed-in user's session from the
 * app component.
 */
public final class DaggerTapjoyKrQuadaRoActivityComponent {
    public final AppComponent appComponent;

    private DaggerTapjoyKrQuadaRoActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TapjoyKrQuadaRoActivity activity) {
        // checkNotNullFromComponent throws NullPointerException when the app component returns
        // null, so setUserViewModel only ever receives a non-null repository.
        UserSessionRepository userSession = Preconditions.checkNotNullFromComponent(appComponent.getUserSessionRepository());
        activity.setUserViewModel(userSession);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerTapjoyKrQuadaRoActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTapjoyKrQuadaRoActivityComponent(appComponent);
        }
    }
}
