/*
 * Base screen whose exits all lead back to a parent screen chosen by the subclass: the back key,
 * the close button and the optional header card each call returnToParent. onCreate runs findViews
 * first because bindCloseButton and initCardColor both read the header card it looks up. The card
 * may be absent from a layout, so both of them skip it when it is null. The card is tinted with
 * the colour derived from offerwallData.
 */
package app.offerwall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.SafeClickListener;
import app.eltetec.base.EltetecBaseActivity;

public abstract class CardCloseActivity extends EltetecBaseActivity {
    protected CardView headerCard;
    protected View placeholderView;

    public abstract int getLayoutResId3();

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so back never just pops this screen; it always
        // relaunches the parent first.
        returnToParent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindCloseButton();
        initCardColor();
    }

    public abstract Intent createParentIntent(Context context);

    @Override
    public void bindCloseButton() {
        super.bindCloseButton();

        if (headerCard != null) {
            headerCard.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    returnToParent();
                }
            });
        }

        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                returnToParent();
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        headerCard = findViewById(IdResIds.card_action);
        placeholderView = findViewById(IdResIds.empty_view);
    }

    @Override
    public boolean isContentReady() {
        return false;
    }

    public void initCardColor() {
        if (headerCard == null) {
            return;
        }
        int color = OfferwallUtils.getStatusCodeOrDefault(offerwallData);
        headerCard.setCardBackgroundColor(color);
    }

    public void returnToParent() {
        Intent intent = createParentIntent(CardCloseActivity.this);
        // CLEAR_TOP removes activities above an existing parent instance, and SINGLE_TOP lets that
        // instance receive the intent instead of being recreated; finish then closes this screen
        // in case it was not cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityWithData(intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return getLayoutResId3();
    }
}
