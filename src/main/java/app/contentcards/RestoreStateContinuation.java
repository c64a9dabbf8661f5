/*
 * Coroutine body that reapplies a saved Bundle to a content cards fragment. It restores the
 * recycler view's layout manager state and the set of card ids already recorded as impressed.
 * Create copies the bundle and fragment into a new instance per continuation, and invoke runs it
 * at once with Unit. The two restorations do not depend on each other, and each is skipped when
 * its view, layout manager, adapter or saved value is null.
 */
package app.contentcards;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils;

import com.braze.ui.contentcards.ContentCardsFragment;

import compat.ParcelableCompat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import impression.CardListAdapter;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

public final class RestoreStateContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Bundle savedState;
    public final ContentCardsFragment fragment;

    public RestoreStateContinuation(Bundle bundle, ContentCardsFragment contentCardsFragment, Continuation continuation) {
        super(2, continuation);
        this.savedState = bundle;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RestoreStateContinuation(this.savedState, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RestoreStateContinuation)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown before any state is applied.
        ResultUtils.throwOnFailure(object);
        // On API level 33 and above the state is read through ParcelableCompat.getParcelable.
        // Below that it is read by the LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY key. Either path
        // may yield null.
        Parcelable layoutManagerState = Build.VERSION.SDK_INT >= 33 ? (Parcelable)ParcelableCompat.getParcelable(this.savedState) : this.savedState.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY");
        RecyclerView recyclerView = this.fragment.getContentCardsRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Restoring needs both saved state and an attached layout manager. If either is
            // missing, the list keeps its current layout.
            if (layoutManagerState != null && layoutManager != null) {
                layoutManager.onRestoreInstanceState(layoutManagerState);
            }
        }
        CardListAdapter cardAdapter = this.fragment.cardAdapter;
        if (cardAdapter != null) {
            ArrayList<String> knownImpressions = this.savedState.getStringArrayList("KNOWN_CARD_IMPRESSIONS_SAVED_INSTANCE_STATE_KEY");
            if (knownImpressions != null) {
                // This replaces the adapter's impressedCardIds instead of merging into it. When
                // the key is absent, the existing set stays as it is.
                cardAdapter.impressedCardIds = CollectionUtils.toSet(knownImpressions);
            }
        }
        return Unit.INSTANCE;
    }
}
