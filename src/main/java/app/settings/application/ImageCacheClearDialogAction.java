/*
 * Coroutine body that asks the user to confirm clearing the image cache. Like the other settings
 * actions it runs without suspending: invoke creates a new instance and calls invokeSuspend at
 * once. That shows the dialog when the fragment has a context and returns Unit.
 */
package app.settings.application;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.collections3.DialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.a_2;
import kotlin.jvm.functions.Function2;

public final class ImageCacheClearDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsApplicationFragment fragment;

    public ImageCacheClearDialogAction(SettingsApplicationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageCacheClearDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ImageCacheClearDialogAction imageCacheClearDialogAction = (ImageCacheClearDialogAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        imageCacheClearDialogAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        // Typed as Fragment here because only getContext and the reference passed to the OK
        // listener are needed.
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context != null) {
            // The OK listener is built with code 3, the fragment and the context, and the cancel
            // button gets a listener of a separate class with code 21. Nothing is cleared in this
            // method itself; only showing the dialog happens here.
            new MaterialAlertDialogBuilder(context).setTitle(R.string.settings_application_image_cache_title).setMessage(R.string.settings_application_image_cache_clear).setPositiveButton(R.string.action_ok, new DialogClickListener(3, fragment, context)).setNegativeButton(R.string.action_cancel, new app.bribetix.DialogClickListener(21)).show();
        }
        return Unit.INSTANCE;
    }
}
