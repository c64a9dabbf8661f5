package kotlin.jvm.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * Statics that R8 merged under this name; the account sync view model sets its state through
 * setValue.
 */
public final class CommentsProviderKt {
    private CommentsProviderKt() {
    }

    /** liveData.value = value (main thread) */
    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        liveData.setValue(value);
    }

    /** The app component of this context's application, or null before it is built. */
    public static app.component.AppComponent getAppComponent(android.content.Context context) {
        return app.component.AppComponentsKt.findAppComponent(context);
    }
}
