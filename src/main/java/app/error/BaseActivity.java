/*
 * Base activity that applies a localized context on attach and provides coroutine dispatchers by
 * delegating every AppDispatchers method to its own AppCoroutineScope. The scope is disposed in
 * onStop once the activity is finishing, and in onDestroy.
 */
package app.error;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.core.rx.AppCoroutineScope;

import app.core.rx.AppDispatchers;

import auth.ArtistNavigator;

import com.lorvarix.comics.ComicsApplication;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseActivity extends AppCompatActivity implements AppDispatchers {
    /**
     * One scope per activity instance, created with the activity and ended through dispose2.
     */
    public final AppDispatchers scope = new AppCoroutineScope();

    public BaseActivity () {
    }

    @Override
    public final void attachBaseContext(Context context) {
        // reading the static field makes sure the application class is initialized
        int initialized = ComicsApplication.initialized;
        Context localized = ArtistNavigator.localizedContext(context);
        // Falls back to the plain context when ArtistNavigator returns null.
        super.attachBaseContext(localized != null ? localized : context);
    }

    @Override
    public void onDestroy() {
        // The scope is ended before super.onDestroy runs.
        dispose2();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        if (this.isFinishing()) {
            this.dispose2();
        }
        super.onStop();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return this.scope.getIo();
    }

    @Override
    public final CoroutineDispatcher getMain() {
        return this.scope.getMain();
    }

    @Override
    public final void dispose2() {
        this.scope.dispose2();
    }

}
