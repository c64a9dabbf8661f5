package app.settings.application;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.collections3.DialogClickListener;
import app.bribetix.DialogButtonListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;

import fn.q;
import jn.e_2;
import ln.h_2;
import app.push.a_2;
import qn.c_2;

/**
 * Coroutine body that shows the image cache confirmation dialog. It never suspends and always
 * yields unit.
 */
public final class ImageCacheClearDialogAction extends h_2 implements c_2 {
    public final SettingsApplicationFragment fragment;

    public ImageCacheClearDialogAction(SettingsApplicationFragment fragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ImageCacheClearDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageCacheClearDialogAction imageCacheClearDialogAction = (ImageCacheClearDialogAction) create((q) obj, (e_2) obj2);
        q unit = q.a;
        imageCacheClearDialogAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.m0(obj);
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // A fragment with no context shows no dialog.
        if (context != null) {
            // The positive listener receives both fragment and context, so whatever it runs does
            // not need to look up the context again.
            new MaterialAlertDialogBuilder(context).setTitle(R.string.settings_application_image_cache_title).setMessage(R.string.settings_application_image_cache_clear).setPositiveButton(R.string.action_ok, new DialogClickListener(3, fragment, context)).setNegativeButton(R.string.action_cancel, new DialogButtonListener(21)).show();
        }
        return q.a;
    }
}
