/*
 * Shows a five-row ticket menu. initViews binds each included row, sets its title and icon, tints
 * only the first two icons with the theme colour, and puts the ticket name in the title bar.
 * initListeners then gives each row a click action. Rows 1 and 2 open screens whose intents the
 * subclass builds, and rows 3 and 4 open a web page through OfferwallUtils.openUrl. Row 5 starts
 * createContactIntent with startActivity rather than openActivity.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketMenuActivity extends EltetecCommonTicketActivity {
    private View menuItem1;
    private View menuItem2;
    private View menuItem3;
    private View menuItem4;
    private View menuItem5;

    @Override
    public boolean isTermScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_menu;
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

        // Each row is an included layout. bindMenu needs both eltetec_title and eltetec_icon to
        // exist inside every row.
        menuItem1 = findViewById(R.id.eltetec_include1);
        menuItem2 = findViewById(R.id.eltetec_include2);
        menuItem3 = findViewById(R.id.eltetec_include3);
        menuItem4 = findViewById(R.id.eltetec_include4);
        menuItem5 = findViewById(R.id.eltetec_include5);

        // Must follow the lookups above, since it searches inside each row view.
        bindMenu();

        titleView.setText(getTicketName());
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The listeners use the row fields, so initListeners has to run after initViews, as
        // onCreate does.
        menuItem1.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                openActivity(createTermIntent(EltetecBaseTicketMenuActivity.this));
            }
        });

        menuItem2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                openActivity(createHistoryIntent(EltetecBaseTicketMenuActivity.this));
            }
        });

        menuItem3.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                // Rows 3 and 4 build their page address the same way and differ only in the page
                // name after the code segment.
                String url = String.format("https://service.example/etc/%s/agree.html", "YOUR_SERVICE_CODE");
                OfferwallUtils.openUrl(EltetecBaseTicketMenuActivity.this, url);
            }
        });

        menuItem4.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                String url = String.format("https://service.example/etc/%s/privacy.html", "YOUR_SERVICE_CODE");
                OfferwallUtils.openUrl(EltetecBaseTicketMenuActivity.this, url);
            }
        });

        menuItem5.setOnClickListener(new ViewClickListener() {
            @Override
            public void onClicked(View view) {
                // Unlike the other rows, this one bypasses openActivity and calls startActivity
                // directly with the parent's contact intent.
                startActivity(createContactIntent());
            }
        });
    }

    /**
     * Each title lookup is cast to AppCompatTextView, so a row whose eltetec_title is another view
     * type throws ClassCastException. A row lacking either id fails with a NullPointerException.
     */
    private void bindMenu() {
        ((AppCompatTextView) menuItem1.findViewById(R.id.eltetec_title)).setText(R.string.eltetec_offerwall_ticket_menu_category1);
        ((AppCompatTextView) menuItem2.findViewById(R.id.eltetec_title)).setText(R.string.eltetec_offerwall_ticket_menu_category2);
        ((AppCompatTextView) menuItem3.findViewById(R.id.eltetec_title)).setText(R.string.eltetec_offerwall_ticket_menu_category3);
        ((AppCompatTextView) menuItem4.findViewById(R.id.eltetec_title)).setText(R.string.eltetec_offerwall_ticket_menu_category4);
        ((AppCompatTextView) menuItem5.findViewById(R.id.eltetec_title)).setText(R.string.eltetec_offerwall_ticket_menu_category5);

        AppCompatImageView icon1 = menuItem1.findViewById(R.id.eltetec_icon);
        icon1.setImageResource(R.drawable.ic_eltetec_ticket_menu1);
        applyTint(icon1);

        AppCompatImageView icon2 = menuItem2.findViewById(R.id.eltetec_icon);
        icon2.setImageResource(R.drawable.ic_eltetec_ticket_menu2);
        applyTint(icon2);

        // Icons 3 to 5 keep the drawable's own colours; only the first two rows go through
        // applyTint.
        AppCompatImageView icon3 = menuItem3.findViewById(R.id.eltetec_icon);
        icon3.setImageResource(R.drawable.ic_eltetec_ticket_menu3);

        AppCompatImageView icon4 = menuItem4.findViewById(R.id.eltetec_icon);
        icon4.setImageResource(R.drawable.ic_eltetec_ticket_menu4);

        AppCompatImageView icon5 = menuItem5.findViewById(R.id.eltetec_icon);
        icon5.setImageResource(R.drawable.ic_eltetec_ticket_menu5);
    }

    /**
     * Reads the theme colour on every call, so each tinted icon gets the value current when
     * bindMenu runs.
     */
    private void applyTint(AppCompatImageView iconView) {
        int color = OfferwallUtils.getThemeColor(offerwallInfo);
        OfferwallUtils.setTint(iconView, color);
    }

    public abstract Intent createTermIntent(Context context);

    public abstract Intent createHistoryIntent(Context context);
}
