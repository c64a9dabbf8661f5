package app.offerwall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.c_2;
import com.eltetec.offerwall.d_2;
import com.eltetec.offerwall.e_2;
import com.eltetec.offerwall.f_2;
import com.eltetec.offerwall.core.o_2;
import com.eltetec.offerwall.core.z1_2;
import base.BaseOfferwallActivity;

/**
 * Menu of five rows. The first two open subclass intents, the next two open the terms and privacy
 * pages, and the fifth opens the contact intent.
 */
public abstract class AgreementMenuActivity extends BaseOfferwallActivity {

    private View firstItem;
    private View secondItem;
    private View thirdItem;
    private View fourthItem;
    private View fifthItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindCloseButton();
    }

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();

        firstItem.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View v) {
                launchIntent(AgreementMenuActivity.this, createFirstItemIntent(AgreementMenuActivity.this));
            }
        });

        secondItem.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View v) {
                launchSecondIntent(AgreementMenuActivity.this, createSecondItemIntent(AgreementMenuActivity.this));
            }
        });

        // The terms page depends on the configured publisher key
        thirdItem.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View v) {
                String url;
                // The key is read again on every click.
                String campaignKey = o_2.h().s(AgreementMenuActivity.this);

                // equals is called on campaignKey, so s() must return a non-null value here.
                if (campaignKey.equals("YOUR_PUB_KEY_1")) {
                    String jpUrl = "https://partner.example/etc/%s/agree.html";

                    // The two templates are identical. Each branch fills in its own fixed literal
                    // rather than campaignKey itself.
                    url = String.format(jpUrl, "YOUR_PUB_KEY_1");
                } else {
                    String krUrl = "https://partner.example/etc/%s/agree.html";

                    url = String.format(krUrl, "YOUR_PUB_KEY_2");
                }

                z1_2.I(AgreementMenuActivity.this, url);
            }
        });

        fourthItem.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View v) {
                // Same key selection as the terms row, but for the privacy page.
                String campaignKey = o_2.h().s(AgreementMenuActivity.this);
                String url;

                if (campaignKey.equals("YOUR_PUB_KEY_1")) {
                    String jpUrl = "https://partner.example/etc/%s/privacy.html";

                    url = String.format(jpUrl, "YOUR_PUB_KEY_1");
                } else {
                    String krUrl = "https://partner.example/etc/%s/privacy.html";

                    url = String.format(krUrl, "YOUR_PUB_KEY_2");
                }

                z1_2.I(AgreementMenuActivity.this, url);
            }
        });

        fifthItem.setOnClickListener(new com.eltetec.offerwall.a.f_2() {
            @Override
            public void a(View v) {
                // Unlike the first two rows, this calls startActivity directly, so nothing
                // startActivityWithData adds is applied here.
                startActivity(createSupportIntent(AgreementMenuActivity.this));
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();

        firstItem = findViewById(d_2.H0);
        secondItem = findViewById(d_2.I0);
        thirdItem = findViewById(d_2.J0);
        fourthItem = findViewById(d_2.K0);
        fifthItem = findViewById(d_2.L0);

        // Every row must contain views with ids d_2.Y1 and d_2.E0, because the labels and icons
        // are looked up inside each row by those ids.
        setupLabels();
        setupIcons();

        titleView.setText(getTitleText());
    }

    private void setupLabels() {
        AppCompatTextView firstLabel = firstItem.findViewById(d_2.Y1);
        firstLabel.setText(f_2.y1);

        AppCompatTextView secondLabel = secondItem.findViewById(d_2.Y1);
        secondLabel.setText(f_2.z1);

        AppCompatTextView thirdLabel = thirdItem.findViewById(d_2.Y1);
        thirdLabel.setText(f_2.A1);

        AppCompatTextView fourthLabel = fourthItem.findViewById(d_2.Y1);
        fourthLabel.setText(f_2.B1);

        AppCompatTextView fifthLabel = fifthItem.findViewById(d_2.Y1);
        fifthLabel.setText(f_2.C1);
    }

    private void setupIcons() {
        AppCompatImageView firstIcon = firstItem.findViewById(d_2.E0);
        firstIcon.setImageResource(c_2.d);

        // Only the first two icons get the color from offerwallData. The other three keep their
        // drawable colors.
        applyIconTint(firstIcon);

        AppCompatImageView secondIcon = secondItem.findViewById(d_2.E0);
        secondIcon.setImageResource(c_2.e);

        applyIconTint(secondIcon);

        AppCompatImageView thirdIcon = thirdItem.findViewById(d_2.E0);
        thirdIcon.setImageResource(c_2.f);

        AppCompatImageView fourthIcon = fourthItem.findViewById(d_2.E0);
        fourthIcon.setImageResource(c_2.g);

        AppCompatImageView fifthIcon = fifthItem.findViewById(d_2.E0);
        fifthIcon.setImageResource(c_2.h);
    }

    private void applyIconTint(AppCompatImageView view) {
        z1_2.o(view, z1_2.Q(this.offerwallData));
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return e_2.r;
    }

    public abstract Intent createFirstItemIntent(Context context);

    public abstract Intent createSecondItemIntent(Context context);

    /**
     * These static helpers let the anonymous listeners start intents through the base activity.
     */
    public static void launchIntent(AgreementMenuActivity target, Intent intent) {
        target.startActivityWithData(intent);
    }

    public static void launchSecondIntent(AgreementMenuActivity target, Intent intent) {
        target.startActivityWithData(intent);
    }

    public static Intent createSupportIntent(AgreementMenuActivity target) {
        return target.createContactIntent();
    }
}
