/*
 * Shows a menu of five rows and gives each row a label, an icon and a click action. onCreate calls
 * findViews, which finds the rows and fills their labels, icons and title, and then calls
 * bindCloseButton, which sets listeners on those same row fields, so the two must run in that
 * order. The first two rows start activities from intents that subclasses build. The third and
 * fourth rows open agree and privacy pages whose path depends on the stored publisher key. The
 * fifth row starts the base class contact intent.
 */
package app.offerwall.ui;

import android.content.Context;
import com.eltetec.offerwall.core.SafeClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.DrawableResIds;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.z1_2;
import app.eltetec.base.EltetecBaseActivity;

/**
 * Subclasses supply only the intents for the first two rows; everything else on this menu is fixed
 * here.
 */
public abstract class AgreementMenuActivity extends EltetecBaseActivity {

    /**
     * The row containers stay null until findViews assigns them, so no listener or label code may
     * run before it.
     */
    private View firstItem;
    private View secondItem;
    private View thirdItem;
    private View fourthItem;
    private View fifthItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews must come first because bindCloseButton dereferences the row fields it
        // assigns.
        findViews();
        bindCloseButton();
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();

        firstItem.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                launchIntent(AgreementMenuActivity.this, createFirstItemIntent(AgreementMenuActivity.this));
            }
        });

        secondItem.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                launchSecondIntent(AgreementMenuActivity.this, createSecondItemIntent(AgreementMenuActivity.this));
            }
        });

        // The terms page depends on the configured publisher key
        thirdItem.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                String url;
                // The key is read on every click and not cached, so a key stored later takes
                // effect on the next tap.
                String campaignKey = ExcludedAppStore.getInstance().getPubKey(AgreementMenuActivity.this);

                // When the stored key equals the first literal, that literal fills the path
                // segment; for any other key the second literal fills it, so the page becomes
                // YOUR_PUB_KEY_2/agree.html under etc.
                if (campaignKey.equals("YOUR_PUB_KEY_1")) {
                    String jpUrl = "https://partner.example/etc/%s/agree.html";

                    url = String.format(jpUrl, "YOUR_PUB_KEY_1");
                } else {
                    String krUrl = "https://partner.example/etc/%s/agree.html";

                    url = String.format(krUrl, "YOUR_PUB_KEY_2");
                }

                z1_2.openUrl(AgreementMenuActivity.this, url);
            }
        });

        fourthItem.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Same choice as the terms row, but built on the privacy.html template.
                String campaignKey = ExcludedAppStore.getInstance().getPubKey(AgreementMenuActivity.this);
                String url;

                if (campaignKey.equals("YOUR_PUB_KEY_1")) {
                    String jpUrl = "https://partner.example/etc/%s/privacy.html";

                    url = String.format(jpUrl, "YOUR_PUB_KEY_1");
                } else {
                    String krUrl = "https://partner.example/etc/%s/privacy.html";

                    url = String.format(krUrl, "YOUR_PUB_KEY_2");
                }

                z1_2.openUrl(AgreementMenuActivity.this, url);
            }
        });

        fifthItem.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Unlike the first two rows, this starts the contact intent with plain
                // startActivity instead of startActivityWithData.
                startActivity(createSupportIntent(AgreementMenuActivity.this));
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        firstItem = findViewById(IdResIds.idH0);
        secondItem = findViewById(IdResIds.idI0);
        thirdItem = findViewById(IdResIds.idJ0);
        fourthItem = findViewById(IdResIds.idK0);
        fifthItem = findViewById(IdResIds.idL0);

        // Every row must contain views with ids IdResIds.idY1 and IdResIds.idE0, because the labels and icons
        // are looked up inside each row by those ids.
        setupLabels();
        setupIcons();

        // getTitleText comes from the base class and fills the base class titleView.
        titleView.setText(getTitleText());
    }

    private void setupLabels() {
        // Every row uses the same inner label id, so each lookup is scoped to its row view and not
        // to the activity.
        AppCompatTextView firstLabel = firstItem.findViewById(IdResIds.idY1);
        firstLabel.setText(StringResIds.stringy1);

        AppCompatTextView secondLabel = secondItem.findViewById(IdResIds.idY1);
        secondLabel.setText(StringResIds.stringz1);

        AppCompatTextView thirdLabel = thirdItem.findViewById(IdResIds.idY1);
        thirdLabel.setText(StringResIds.stringA1);

        AppCompatTextView fourthLabel = fourthItem.findViewById(IdResIds.idY1);
        fourthLabel.setText(StringResIds.stringB1);

        AppCompatTextView fifthLabel = fifthItem.findViewById(IdResIds.idY1);
        fifthLabel.setText(StringResIds.stringC1);
    }

    private void setupIcons() {
        AppCompatImageView firstIcon = firstItem.findViewById(IdResIds.idE0);
        firstIcon.setImageResource(DrawableResIds.drawableD);

        // Only the first two icons get the status tint; the third, fourth and fifth keep their
        // drawable colors.
        applyIconTint(firstIcon);

        AppCompatImageView secondIcon = secondItem.findViewById(IdResIds.idE0);
        secondIcon.setImageResource(DrawableResIds.drawableE);

        applyIconTint(secondIcon);

        AppCompatImageView thirdIcon = thirdItem.findViewById(IdResIds.idE0);
        thirdIcon.setImageResource(DrawableResIds.drawableF);

        AppCompatImageView fourthIcon = fourthItem.findViewById(IdResIds.idE0);
        fourthIcon.setImageResource(DrawableResIds.drawableG);

        AppCompatImageView fifthIcon = fifthItem.findViewById(IdResIds.idE0);
        fifthIcon.setImageResource(DrawableResIds.drawableH);
    }

    private void applyIconTint(AppCompatImageView view) {
        // The tint color is whatever z1_2.getStatusColorOrDefault derives from the base class
        // offerwallData.
        z1_2.tintImageView(view, z1_2.getStatusColorOrDefault(this.offerwallData));
    }

    @Override
    public boolean isContentReady() {
        // Returns false, as the list and summary screens do; TermsAgreementActivity is the one
        // screen in this package that returns true.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return LayoutResIds.layoutr;
    }

    public abstract Intent createFirstItemIntent(Context context);

    public abstract Intent createSecondItemIntent(Context context);

    /**
     * This helper and launchSecondIntent behave the same: both hand the intent to
     * startActivityWithData on the given activity.
     */
    public static void launchIntent(AgreementMenuActivity target, Intent intent) {
        target.startActivityWithData(intent);
    }

    public static void launchSecondIntent(AgreementMenuActivity target, Intent intent) {
        target.startActivityWithData(intent);
    }

    /**
     * Delegates to the base class createContactIntent, and the fifth row's listener starts the
     * result.
     */
    public static Intent createSupportIntent(AgreementMenuActivity target) {
        return target.createContactIntent();
    }
}
