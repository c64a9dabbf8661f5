package com.facebook.appevents.codeless;

import android.content.Intent;

import app.mapping.FyberUsQuadaRoFragment;

/**
 * A runnable that R8 merged under this name; kind 15, the one that is built, hands the intent of a
 * finished offerwall request to its fragment, which keeps it and opens it.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        FyberUsQuadaRoFragment fragment = (FyberUsQuadaRoFragment) first;
        Intent intent = (Intent) second;
        fragment.pending = false;
        fragment.resultIntent = intent;
        fragment.resultLauncher.launch(intent);
    }
}
