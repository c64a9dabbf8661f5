/*
 * Pairs the main activity with a no-argument function, both fixed at construction and exposed as
 * public final fields.
 */
package app.binding2;

import android.app.Activity;

import com.lorvarix.ui.main.MainActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityHolder {

    public ActivityHolder(MainActivity activity, Function0 router) {
        super();
        this.activity = activity;
        this.router = router;
    }

    public final Activity activity;

    public final Function0 router;
}
