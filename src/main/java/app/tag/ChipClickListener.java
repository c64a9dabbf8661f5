/*
 * A click listener for a tag chip group. It first reports the tag value to the hosting context,
 * when that context implements the interface chosen by the listener's mode. It then opens tag
 * detail for the same value through NavigationIntents.tagDetailIntent. Mode 0 looks for
 * ClickTagSender and any other mode for ClickTagNotifier; beyond that interface, both branches
 * take the same steps.
 */
package app.tag;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.lorvarix.comics.view.tag.detail.TagDetailActivity;

import app.di7.Intrinsics;
import app.navigation2.NavigationIntents;
import app.clicktag.ClickTagNotifier;
import app.clicktag.ClickTagSender;

public final class ChipClickListener implements View.OnClickListener {
    /**
     * 0 selects the ClickTagSender path; every other number, such as 1 or -1, takes the
     * ClickTagNotifier path.
     */
    public final int mode;
    public final ChipGroup chipGroup;
    public final String value;

    public ChipClickListener(ChipGroup chipGroup, String value, int mode) {
        this.mode = mode;
        this.chipGroup = chipGroup;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        String value = this.value;
        ChipGroup chipGroup = this.chipGroup;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(chipGroup, "$view");
                Intrinsics.checkNotNullParameter(value, "$value");
                Context context = chipGroup.getContext();
                // A context that does not implement the interface gets no report, but navigation
                // below still happens.
                ClickTagSender sender = context instanceof ClickTagSender ? (ClickTagSender) context : null;
                if (sender != null) {
                    sender.sendClickTag(chipGroup.getContext(), value);
                }
                Context context2 = chipGroup.getContext();
                int initialValue = TagDetailActivity.initialValue;
                Context context3 = chipGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                // Runs after the report, so the click is sent before the detail screen starts;
                // both use the same value string.
                context2.startActivity(NavigationIntents.tagDetailIntent(context3, value));
                return;
            default:
                Intrinsics.checkNotNullParameter(chipGroup, "$view");
                Intrinsics.checkNotNullParameter(value, "$value");
                Context context4 = chipGroup.getContext();
                // The same check as mode 0 but against ClickTagNotifier, so a context implementing
                // only ClickTagSender gets no report on this path.
                ClickTagNotifier notifier = context4 instanceof ClickTagNotifier ? (ClickTagNotifier) context4 : null;
                if (notifier != null) {
                    notifier.sendClickTag(chipGroup.getContext(), value);
                }
                Context context5 = chipGroup.getContext();
                int initialValue2 = TagDetailActivity.initialValue;
                Context context6 = chipGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "view.context");
                context5.startActivity(NavigationIntents.tagDetailIntent(context6, value));
                return;
        }
    }
}
