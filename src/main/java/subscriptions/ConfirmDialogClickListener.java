/*
 * Dialog button handler whose action is fixed by the index given at construction, not by the
 * button Android reports. Index 0 logs a submit event with one caption, applies the view model's
 * pending notification changes, then dismisses. Every other index logs a submit event with a
 * different caption and only dismisses, so pending changes are left unapplied.
 */
package subscriptions;

import android.content.Context;
import android.content.DialogInterface;

import analytics.AnalyticsEvents;
import app.listitem.ButtonCaptionItem;
import app.screen.LibrarySubscriptionsTab;
import app.tracking.events.SubscriptionEvent;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final SubscriptionsFragment fragment;
    public final Context activity;

    /**
     * index picks the branch in onClick; the which argument passed there is ignored.
     */
    public ConfirmDialogClickListener(final SubscriptionsFragment fragment, final Context activity, final int index) {
        this.index = index;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SubscriptionsFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                // The result is unused; the only effect is a NullPointerException if eventHandler
                // is null.
                fragment.eventHandler.getClass();
                AnalyticsEvents.trackSubscriptionEvent(
                        LibrarySubscriptionsTab.instance,
                        SubscriptionEvent.Submit,
                        new ButtonCaptionItem("\uc218\uc2e0\ubcc0\uacbd\ud655\uc778"),
                        null,
                        null,
                        null,
                        112);
                // Runs before dismiss(), so the dialog is still showing while
                // applyNotificationChanges executes on this thread.
                fragment.getViewModel().applyNotificationChanges();
                dialog.dismiss();
                return;
            }
            default: {
                fragment.eventHandler.getClass();
                AnalyticsEvents.trackSubscriptionEvent(
                        LibrarySubscriptionsTab.instance,
                        SubscriptionEvent.Submit,
                        new ButtonCaptionItem("\uc218\uc2e0\ubcc0\uacbd\ucde8\uc18c"),
                        null,
                        null,
                        null,
                        112);
                dialog.dismiss();
                return;
            }
        }
    }
}
