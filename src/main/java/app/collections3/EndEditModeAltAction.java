/*
 * Ends edit mode after a button tap, but only while the fragment has a Context. It logs a click
 * for the library collections screen, registers a CollectionsEventHandler on the view model and
 * turns reading mode off, in that order. It completes without suspending and returns Unit.
 */
package app.collections3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import analytics.AnalyticsEvents;
import app.listitem.ButtonTitleValue;
import app.screen.LibraryCollectionsKey;
import app.tracking.events.DialogAction;

/**
 * Same flow as EndEditModeAction, but it registers the handler through setCallback with type 2
 * instead of setFlow with type 1.
 */
public final class EndEditModeAltAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public EndEditModeAltAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EndEditModeAltAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a fresh copy holding the same fragment.
        return ((EndEditModeAltAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        if (fragment.getContext() != null) {
            // The click is logged first, so the event is sent even if a later step throws.
            AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("\uc228\uae40\ud574\uc81c"));
            fragment.getViewModel().setCallback(new CollectionsEventHandler(fragment, 2));
            fragment.getViewModel().setReadingMode(false);
        }

        return Unit.INSTANCE;
    }
}
