package app.offerwall.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.d_2;
import com.eltetec.offerwall.e_2;
import com.eltetec.offerwall.f_2;
import com.eltetec.offerwall.core.z1_2;
import base.BaseOfferwallActivity;

/**
 * Four cards share one color from offerwallData and three labels share one unit string. findViews
 * must run before bindCloseButton because the labels and cards are filled here.
 */
public abstract class RewardSummaryActivity extends BaseOfferwallActivity {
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

        firstCard = findViewById(d_2.i0);
        secondCard = findViewById(d_2.k0);
        thirdCard = findViewById(d_2.m0);
        fourthCard = findViewById(d_2.o0);

        firstLabel = findViewById(d_2.j0);
        secondLabel = findViewById(d_2.l0);
        thirdLabel = findViewById(d_2.n0);

        // bindSummary uses every view looked up above, so it has to stay after those lookups.
        bindSummary();
    }

    private void bindSummary() {
        titleView.setText(f_2.y1);

        // One value colors all four cards, so they always match each other.
        int statusColor = z1_2.Q(offerwallData);
        firstCard.setCardBackgroundColor(statusColor);
        secondCard.setCardBackgroundColor(statusColor);
        thirdCard.setCardBackgroundColor(statusColor);
        fourthCard.setCardBackgroundColor(statusColor);

        String rawUnit = z1_2.v(offerwallData);
        // The unit is resolved once and then formatted into all three labels.
        String unit = z1_2.h(rawUnit, getString(f_2.f2), getString(f_2.g2));
        firstLabel.setText(getString(f_2.q1, unit));
        secondLabel.setText(getString(f_2.r1, unit));
        thirdLabel.setText(getString(f_2.s1, unit));
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return e_2.n;
    }
}
