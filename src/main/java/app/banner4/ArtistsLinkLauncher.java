package app.banner4;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.artist.ArtistsActivity;

import fn.q;
import jn.e_2;
import ln.h_2;
import qn.c_2;

/**
 * Coroutine body that opens ArtistsActivity from the text view's context.
 */
public final class ArtistsLinkLauncher extends h_2 implements c_2 {

    public final MaterialTextView view;

    public ArtistsLinkLauncher(MaterialTextView materialTextView, e_2 completion) {
        super(2, completion);
        this.view = materialTextView;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new ArtistsLinkLauncher(view, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ArtistsLinkLauncher) create((q) value, (e_2) completion)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);
        MaterialTextView materialTextView = view;
        Context context = materialTextView.getContext();
        // No context means no launch; the intent from ArtistsActivity.Companion gets no extra
        // flags.
        if (context != null) {
            context.startActivity(ArtistsActivity.Companion.createIntent(context));
        }
        return q.a;
    }
}
