/*
 * Click listener shared by the four sort and filter choices of the tag detail preference dialog;
 * filterType, fixed per instance, picks which choice a click applies. Each click records a detail
 * click event with the choice's label and then sets either the filter or the order on the dialog's
 * preference view model.
 */
package app.ranking.detail2;

import android.view.View;

import analytics.AnalyticsEvents;
import app.di7.Intrinsics;
import app.listitem.SortFilterButtonItem;
import app.tracking.events.ClickPoint;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

public final class TagFilterClickListener implements View.OnClickListener {

    public final int filterType;
    public final TagDetailPreferenceFragment fragment;

    public TagFilterClickListener(TagDetailPreferenceFragment fragment, int filterType) {
        this.filterType = filterType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 sets filter All, 1 sets filter Completed, 2 sets order Popular, and any other value,
        // such as 3 or -1, sets order New.
        switch (filterType) {
            case 0: {
                int requestPreference = TagDetailPreferenceFragment.REQUEST_PREFERENCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getContext();
                // The second argument of SortFilterButtonItem is 0 for the two filter choices and
                // 1 for the two order choices.
                AnalyticsEvents.trackDetailEvent(ClickPoint.Click, new SortFilterButtonItem("전체", 0));
                fragment.getPreferenceViewModel().setFilter(TagDetailPreference.Filter.All);
                break;
            }
            case 1: {
                int requestPreference = TagDetailPreferenceFragment.REQUEST_PREFERENCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getContext();
                AnalyticsEvents.trackDetailEvent(ClickPoint.Click, new SortFilterButtonItem("완결", 0));
                fragment.getPreferenceViewModel().setFilter(TagDetailPreference.Filter.Completed);
                break;
            }
            case 2: {
                int requestPreference = TagDetailPreferenceFragment.REQUEST_PREFERENCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getContext();
                AnalyticsEvents.trackDetailEvent(ClickPoint.Click, new SortFilterButtonItem("인기순", 1));
                // Each case calls only one setter, so a click changes either the filter or the
                // order, not both.
                fragment.getPreferenceViewModel().setOrder(TagDetailPreference.Order.Popular);
                break;
            }
            default: {
                int requestPreference = TagDetailPreferenceFragment.REQUEST_PREFERENCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getContext();
                AnalyticsEvents.trackDetailEvent(ClickPoint.Click, new SortFilterButtonItem("신규순", 1));
                fragment.getPreferenceViewModel().setOrder(TagDetailPreference.Order.New);
                break;
            }
        }
    }
}
