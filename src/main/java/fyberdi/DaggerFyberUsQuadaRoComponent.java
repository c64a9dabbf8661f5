/*
 * Builds a per-screen component on top of the app component and fills the US Fyber free-coin
 * screen's user field from it. Callers go builder(), appComponent(...), build(), then
 * inject(activity), and build fails when appComponent was never set.
 */
package fyberdi;

import app.auth.UserSessionRepository;
import app.component.AppComponent;
import com.lorvarix.comics.view.quadaro.us.fyber.FyberUsQuadaRoActivity;
import dagger.internal.Preconditions;

/**
 * The US Fyber free-coin screen's component: it injects the signed-in user's session from the
 * app component.
 */
public final class DaggerFyberUsQuadaRoComponent {
    public final AppComponent appComponent;

    private DaggerFyberUsQuadaRoComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FyberUsQuadaRoActivity activity) {
        // The session is read from the app component on every inject rather than kept here, and a
        // null from it fails at this point instead of reaching the activity.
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

        public DaggerFyberUsQuadaRoComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFyberUsQuadaRoComponent(appComponent);
        }
    }
}
