/*
 * Lets one listener class serve two different long-press checks. The returned boolean is passed
 * through unchanged, so true marks the long click as consumed.
 */
package app.offerwall.ui2;

import android.view.View;

import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

/**
 * Type 0 defers to TabbedOfferwallFragment.canShow. Any other type defers to
 * EltetecContactActivity.isAccepted.
 */
public final class LongClickListener implements View.OnLongClickListener {

    public final int type;

    public LongClickListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return TabbedOfferwallFragment.canShow(view);
            default:
                return EltetecContactActivity.isAccepted(view);
        }
    }
}
