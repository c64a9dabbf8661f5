/*
 * Component for the US Tapjoy screen. builder() collects a non-null AppComponent, and build()
 * refuses to run if none was set. inject() reads the user session from that component and hands it
 * to the activity.
 */
package tapjoydi;

import app.auth.UserSessionRepository;
import app.component.AppComponent;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;
import dagger.internal.Preconditions;

/**
 * The US Tapjoy free-coin screen's component: it injects the signed-in user's session from the
 * app component.
 */
public final class DaggerTapjoyUsQuadaRoComponent {
    public final AppComponent appComponent;

    private DaggerTapjoyUsQuadaRoComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TapjoyUsQuadaRoActivity activity) {
        // checkNotNullFromComponent throws if the app component returns a null session, so the
        // activity is never given null.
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

        public DaggerTapjoyUsQuadaRoComponent build() {
            // Throws IllegalStateException when appComponent(...) was not called before build().
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTapjoyUsQuadaRoComponent(appComponent);
        }
    }
}
