package injection;

import android.content.Context;

import com.lorvarix.ui.splash.ServiceErrorActivity;

import app.component.AppComponent;
import app.component.AppComponentsKt;
import dagger.internal.Preconditions;

/**
 * The service error screen's component: it hands the screen the app's locale preferences.
 */
public final class ServiceErrorComponent {
    public final AppComponent appComponent;

    public ServiceErrorComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Null when the context's application holds no app component. */
    public static ServiceErrorComponent create(Context context) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(context);
        if (appComponent == null) {
            return null;
        }
        return new ServiceErrorComponent(appComponent);
    }

    public void inject(ServiceErrorActivity activity) {
        activity.setLorvarixLocale(Preconditions.checkNotNullFromComponent(appComponent.getLocalePreferences()));
    }
}
