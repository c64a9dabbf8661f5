package tapjoydi;

import app.auth.UserSessionRepository;
import app.component.AppComponent;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import dagger.internal.Preconditions;

/**
 * The Japanese Tapjoy free-coin screen's component: it injects the signed-in user's session from
 * the app component.
 */
public final class TapjoyJpQuadaRoComponent {
    public final AppComponent appComponent;

    private TapjoyJpQuadaRoComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Null when the activity runs outside the app's own application. */
    public static TapjoyJpQuadaRoComponent create(TapjoyJpQuadaRoActivity activity) {
        if (!(activity.getApplicationContext() instanceof ComicsApplication)) {
            return null;
        }
        return new TapjoyJpQuadaRoComponent(((ComicsApplication) activity.getApplicationContext()).getComponent());
    }

    public void inject(TapjoyJpQuadaRoActivity activity) {
        UserSessionRepository userSession = Preconditions.checkNotNullFromComponent(appComponent.getUserSessionRepository());
        activity.setUserViewModel(userSession);
    }
}
