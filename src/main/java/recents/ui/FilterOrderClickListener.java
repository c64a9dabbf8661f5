/*
 * One click listener type serves five buttons of the recents preference dialog, chosen by the kind
 * given at construction. Kinds 0 and 1 set the presenter's filter to All or Free and log a filter
 * event. Kinds 2 and 3 set the order to History or Updates and log a sort event. Any other kind
 * sets the order to Title. Each branch changes only one setting, either filter or order, and
 * leaves the other as it was.
 */
package recents.ui;

import android.content.Context;
import android.view.View;

import app.di7.Intrinsics;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public final class FilterOrderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own cases, and every other value,
     * including negatives, falls through to the Title order.
     */
    public final int kind;
    public final RecentsPreferenceFragment fragment;

    public FilterOrderClickListener(RecentsPreferenceFragment recentsPreferenceFragment, int kind) {
        this.kind = kind;
        this.fragment = recentsPreferenceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case passes a fixed label to the tracker before calling the presenter, so the event
        // is logged even if the presenter call throws.
        switch (this.kind) {
            case 0:
                RecentsPreferenceFragment recentsPreferenceFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recentsPreferenceFragment, "this$0");
                Context context = recentsPreferenceFragment.getContext();
                recentsPreferenceFragment.navigationTracker.trackFilter("\uc804\uccb4");
                recentsPreferenceFragment.getPresenter().setFilter(RecentsPreference.Filter.All);
                return;
            case 1:
                RecentsPreferenceFragment recentsPreferenceFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(recentsPreferenceFragment2, "this$0");
                Context context2 = recentsPreferenceFragment2.getContext();
                recentsPreferenceFragment2.navigationTracker.trackFilter("매매무");
                recentsPreferenceFragment2.getPresenter().setFilter(RecentsPreference.Filter.Free);
                return;
            case 2:
                RecentsPreferenceFragment recentsPreferenceFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(recentsPreferenceFragment3, "this$0");
                Context context3 = recentsPreferenceFragment3.getContext();
                recentsPreferenceFragment3.navigationTracker.trackSort("최근본순");
                recentsPreferenceFragment3.getPresenter().setOrder(RecentsPreference.Order.History);
                return;
            case 3:
                RecentsPreferenceFragment recentsPreferenceFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(recentsPreferenceFragment4, "this$0");
                Context context4 = recentsPreferenceFragment4.getContext();
                recentsPreferenceFragment4.navigationTracker.trackSort("업데이트순");
                recentsPreferenceFragment4.getPresenter().setOrder(RecentsPreference.Order.Updates);
                return;
            // The default case covers kind 4 and any unknown value alike.
            default:
                RecentsPreferenceFragment recentsPreferenceFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(recentsPreferenceFragment5, "this$0");
                Context context5 = recentsPreferenceFragment5.getContext();
                recentsPreferenceFragment5.navigationTracker.trackSort("제목순");
                recentsPreferenceFragment5.getPresenter().setOrder(RecentsPreference.Order.Title);
                return;
        }
    }
}
