/*
 * Builds explicit Intents that open MainActivity, optionally carrying a deep-link uri as the
 * intent data.
 */
package ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvarix.ui.main.MainActivity;

import lang.KotlinSupport;

public final class MainIntents {
    public static Intent newDeepLinkIntent(Context context, Uri uri) {
        KotlinSupport.checkNotNullParameter(context, "context");
        Intent intent = newIntent(context);
        // A null uri leaves the data unset, which gives a plain launch intent.
        if (uri != null) {
            intent.setData(uri);
        }
        // Outside MainActivity, the activity starts as the root of a fresh task, clearing whatever
        // that task held.
        if (!(context instanceof MainActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        Intent pkg = intent.setPackage(context.getPackageName());
        KotlinSupport.checkNotNullExpressionValue(pkg, "newIntent(context).apply…kage(context.packageName)");
        return pkg;
    }

    public static Intent newIntent(Context context) {
        KotlinSupport.checkNotNullParameter(context, "context");
        return new Intent(context, MainActivity.class);
    }
}
