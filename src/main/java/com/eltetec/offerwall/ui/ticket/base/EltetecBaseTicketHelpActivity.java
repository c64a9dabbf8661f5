/*
 * Shows the ticket help screen. After the parent's view setup, it binds four cards and three text
 * views, and paints every card with the offerwall theme colour. It then fills each text with a
 * help string built around the point unit. It adds no click handling beyond the parent's and
 * reports false from isTermScreen.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketHelpActivity extends EltetecCommonTicketActivity {
    /**
     * The four cards only receive the theme colour here; no listener is attached to them.
     */
    private CardView helpCard1;
    private CardView helpCard2;
    private CardView helpCard3;
    private CardView helpCard4;

    /**
     * Each text takes one help string with the point unit passed as its single format argument.
     */
    private AppCompatTextView helpText1;
    private AppCompatTextView helpText2;
    private AppCompatTextView helpText3;

    @Override
    public boolean isTermScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void initViews() {
        super.initViews();

        helpCard1 = findViewById(R.id.eltetec_help1);
        helpCard2 = findViewById(R.id.eltetec_help2);
        helpCard3 = findViewById(R.id.eltetec_help3);
        helpCard4 = findViewById(R.id.eltetec_help4);

        helpText1 = findViewById(R.id.eltetec_help1_text);
        helpText2 = findViewById(R.id.eltetec_help2_text);
        helpText3 = findViewById(R.id.eltetec_help3_text);

        // Runs last in initViews because it writes to every view looked up above; calling it
        // earlier would reach null fields.
        updateHelpTexts();
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Relies on titleView and offerwallInfo inherited from the parent, so the parent's setup must
     * have run before initViews reaches this call.
     */
    private void updateHelpTexts() {
        titleView.setText(R.string.eltetec_offerwall_ticket_menu_category1);
        int color = OfferwallUtils.getThemeColor(offerwallInfo);
        helpCard1.setCardBackgroundColor(color);
        helpCard2.setCardBackgroundColor(color);
        helpCard3.setCardBackgroundColor(color);
        helpCard4.setCardBackgroundColor(color);

        String pointName = OfferwallUtils.getPointName(offerwallInfo);
        // appendEndWord receives the point name plus two candidate end-word strings and returns
        // the unit text, which is reused for all three help strings.
        String pointUnit = OfferwallUtils.appendEndWord(pointName, getString(R.string.point_unit_endword1), getString(R.string.point_unit_endword2));

        helpText1.setText(getString(R.string.eltetec_offerwall_ticket_help_content1, pointUnit));
        helpText2.setText(getString(R.string.eltetec_offerwall_ticket_help_content2, pointUnit));
        helpText3.setText(getString(R.string.eltetec_offerwall_ticket_help_content3, pointUnit));
    }
}
