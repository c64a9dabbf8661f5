/*
 * Ends edit mode after a button tap, but only while the fragment has a Context. It logs a click
 * event for the library collections screen with a fixed button title. It then gives the view model
 * a CollectionsEventHandler of type 1 through setFlow and turns reading mode off. The action runs
 * as a suspend lambda that completes in one step.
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

public final class EndEditModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public EndEditModeAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EndEditModeAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EndEditModeAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        if (fragment.getContext() != null) {
            // The button title is the same fixed string that EndEditModeAltAction sends, so both
            // actions report one label.
            AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("\uc228\uae40\ud574\uc81c"));
            // The handler is registered before reading mode changes. setFlow with type 1 is the
            // only step that differs from the alternate action.
            fragment.getViewModel().setFlow(new CollectionsEventHandler(fragment, 1));
            fragment.getViewModel().setReadingMode(false);
        }

        return Unit.INSTANCE;
    }
}
