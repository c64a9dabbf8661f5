/*
 * Shows a reward summary screen. findViews finds four cards and three labels, then bindSummary
 * gives every card the status color and fills each label with a string that embeds the point unit.
 * onCreate runs findViews before bindCloseButton, which adds nothing beyond the base class.
 */
package app.offerwall.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.z1_2;
import app.eltetec.base.EltetecBaseActivity;

public abstract class RewardSummaryActivity extends EltetecBaseActivity {
    private CardView firstCard;
    private CardView secondCard;
    private CardView thirdCard;
    private CardView fourthCard;

    private AppCompatTextView firstLabel;
    private AppCompatTextView secondLabel;
    private AppCompatTextView thirdLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindCloseButton();
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();
    }

    @Override
    public void findViews() {
        super.findViews();

        firstCard = findViewById(IdResIds.idi0);
        secondCard = findViewById(IdResIds.idk0);
        thirdCard = findViewById(IdResIds.idm0);
        fourthCard = findViewById(IdResIds.ido0);

        firstLabel = findViewById(IdResIds.idj0);
        secondLabel = findViewById(IdResIds.idl0);
        thirdLabel = findViewById(IdResIds.idn0);

        bindSummary();
    }

    private void bindSummary() {
        // The title goes on the base class titleView, not on a view found here.
        titleView.setText(StringResIds.stringy1);

        // All four cards share one color, computed once from offerwallData.
        int statusColor = z1_2.getStatusColorOrDefault(offerwallData);
        firstCard.setCardBackgroundColor(statusColor);
        secondCard.setCardBackgroundColor(statusColor);
        thirdCard.setCardBackgroundColor(statusColor);
        fourthCard.setCardBackgroundColor(statusColor);

        String rawUnit = z1_2.getUnit(offerwallData);
        // The raw unit and two suffix strings go to pickKoreanSuffix, and its single result is
        // inserted into all three label formats.
        String unit = z1_2.pickKoreanSuffix(rawUnit, getString(StringResIds.stringf2), getString(StringResIds.stringg2));
        firstLabel.setText(getString(StringResIds.stringq1, unit));
        secondLabel.setText(getString(StringResIds.stringr1, unit));
        thirdLabel.setText(getString(StringResIds.strings1, unit));
    }

    @Override
    public boolean isContentReady() {
        // Returns false, as the menu and list screens do.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return LayoutResIds.layoutn;
    }
}
