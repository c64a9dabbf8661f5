/*
 * A detail screen that uses the styled_detail layout. For some offer modes it puts the offer title
 * on the action button, with the part between bars shown in the highlight color. Other modes show
 * the default action label.
 */
package com.eltetec.offerwall.ui.custom.toomics;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecToomicsDetailActivity extends EltetecDefaultDetailActivity {

    /**
     * Text marked with '|' is highlighted. Example: "ab|cd|ef" gives first index 2, so s = 2, and
     * last index 5, so e = 4. The bars are stripped to give "abcdef", and the span covers [2, 4),
     * which is "cd".
     */
    private SpannableString buildStyledTitle(String text) {
        // Null or empty text skips straight to the fallback, which is always the offer's own title
        // rather than the text passed in.
        if (!TextUtils.isEmpty(text)) {
            try {
                int s = 0;
                int e = 0;

                int firstVerticalIndex = text.indexOf('|');
                // A bar at index 0 would also give 0, so s stays 0 in that case too.
                if (firstVerticalIndex > 0) {
                    s = firstVerticalIndex;
                }
                int secondVerticalIndex = text.lastIndexOf('|');
                // With no bar, lastIndexOf gives -1, so e is -2 and the plain title is returned.
                // With a single bar, the first and last index are equal, so e is s - 1. setSpan
                // rejects that reversed range and the catch below falls back to the title.
                e = secondVerticalIndex - 1;

                if (e > 0) {
                    // Removing both bars shifts later text left by one, which is why e was taken
                    // one below the second bar's index while s needs no shift.
                    String stripped = text.replaceAll("\\|", "");
                    SpannableString spannable = new SpannableString(stripped);
                    int color = ContextCompat.getColor(this, IntegerResIds.highlight);
                    spannable.setSpan(new ForegroundColorSpan(color), s, e,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return spannable;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 기본값
        return SpannableString.valueOf(offer.getTitle());
    }

    /**
     * Mode 1 always shows the styled title, and mode 2 shows it only when the badge is exactly
     * CPI. Mode 2 with any other badge, and every other mode, gets the default action label.
     * actionText stays empty on the title paths, so the final setText does not overwrite the
     * styled title.
     */
    @Override
    public void bindActionButton(AppCompatTextView tvAction) {
        String actionText = "";
        switch (getOfferMode()) {
            case 1:
                tvAction.setText(buildStyledTitle(offer.getTitle()));
                actionText = "";
                break;
            case 2:
                if (TextUtils.equals(offer.getBadge(), "CPI")) {
                    tvAction.setText(buildStyledTitle(offer.getTitle()));
                    actionText = "";
                } else {
                    actionText = getString(StringResIds.detail_action_default);
                }
                break;
            default:
                actionText = getString(StringResIds.detail_action_default);
                break;
        }

        if (!TextUtils.isEmpty(actionText)) {
            tvAction.setText(actionText);
        }
    }

    @Override
    public int getLayoutId() {
        // Points to the layout that holds the action text view this class styles.
        return LayoutResIds.styled_detail;
    }

}
