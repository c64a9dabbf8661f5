/*
 * Handles taps on the entry activity's two offer entries. A which of 0 starts
 * EltetecKrQuadaRoActivity with an explicit intent, and any other value starts the intent from
 * TapjoyKrQuadaRoActivity.Companion.newIntent. After starting, each branch logs a Default/Click
 * analytics event with a label that differs per branch.
 */
package app.quadaro;

import android.content.Intent;
import android.view.View;

import action.EventAction;
import analytics.AnalyticsEvents;
import category.EventCategory;
import label.EventLabel;

import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;
import com.lorvarix.ui.quadaro.kr.eltetec.EltetecKrQuadaRoActivity;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;

public final class QuadaRoClickListener implements View.OnClickListener {
    /**
     * 0 picks the first entry, and all other values pick the second.
     */
    public final int which;
    public final KrQuadaRoEntryActivity activity;

    public QuadaRoClickListener(KrQuadaRoEntryActivity krQuadaRoEntryActivity, int i) {
        this.which = i;
        this.activity = krQuadaRoEntryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, EltetecKrQuadaRoActivity.class));
                // Logging comes after startActivity, so if starting throws, the click is not
                // recorded.
                AnalyticsEvents.log(EventCategory.Default, EventAction.Click, new EventLabel("\ubb34\ub8cc\ucf54\uc778\uc8741"));
                return;
            default:
                this.activity.startActivity(TapjoyKrQuadaRoActivity.Companion.newIntent(this.activity));
                AnalyticsEvents.log(EventCategory.Default, EventAction.Click, new EventLabel("\ubb34\ub8cc\ucf54\uc778\uc8742"));
                return;
        }
    }
}
