/*
 * Shows the outcome of a ticket authorisation using a subclass-supplied layout. Every way out (the
 * confirm card, the header back button and the system back key) goes through goToNextScreen
 * instead of simply closing.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketAuthResultActivity extends EltetecCommonTicketActivity {
    public CardView confirmCard;

    public abstract int getResultLayoutId();

    public abstract Intent createNextIntent(Context context);

    @Override
    public boolean isMainScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return getResultLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
        // Runs after initViews because it reads confirmCard.
        applyTheme();
    }

    @Override
    public void initViews() {
        super.initViews();
        confirmCard = findViewById(R.id.eltetec_confirm);
    }

    public void applyTheme() {
        int success = OfferwallUtils.getThemeColor(ticketInfo);
        // The confirm card is optional in the subclass layout, so when it is missing, both theming
        // and its click listener are skipped.
        if (confirmCard != null) {
            confirmCard.setCardBackgroundColor(success);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        if (confirmCard != null) {
            confirmCard.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    goToNextScreen();
                }
            });
        }
        backButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                goToNextScreen();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour is replaced by the forward
        // navigation.
        goToNextScreen();
    }

    public void goToNextScreen() {
        Intent intent = createNextIntent(this);
        // CLEAR_TOP with SINGLE_TOP makes Android drop any activities above an existing instance
        // of the target and reuse that instance instead of stacking a new copy; finish then
        // removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        openActivity(intent);
        finish();
    }
}
