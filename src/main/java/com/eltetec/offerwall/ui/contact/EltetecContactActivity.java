/*
 * Hosts the contact screen for one UserInfo request. The request, title, contact type and
 * coupon-box flag are restored from saved state or the intent, and the activity finishes when no
 * request is available. init runs findViews, setupHeader, setupCloseListener and setupPager in
 * that order, because each step uses views or fields set by an earlier one. The header layout
 * depends on the offer type checks. The pager shows either a single page or a request form with a
 * history tab, coloured by the request's info code when its status code is nonzero. Closing goes
 * through onBackPressed, which in coupon-box mode returns RESULT_OK with a flag to the caller.
 */
package com.eltetec.offerwall.ui.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.ContactType;
import com.eltetec.offerwall.core.ContactsFragment;
import com.eltetec.offerwall.core.DialogHolder;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.FragmentListAdapter;
import com.eltetec.offerwall.core.OfferTypeChecks;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.RequestFormFragment;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EltetecContactActivity extends AppCompatActivity
		implements DialogHolder {
	private ViewPager2 viewPager;
	private TabLayout tabLayout;
	private View divider;
	private LinearLayoutCompat container;

	private AppCompatImageButton closeButton;

	private UserInfo request;
	private String title;
	private Dialog dialog;
	/**
	 * Stored as a ContactType ordinal; the default value, the ordinal of non, falls through to the
	 * two-tab branch of setupPager.
	 */
	private int contactType = ContactType.non.ordinal();

	private boolean couponBoxMode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			request = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
			title = savedInstanceState.getString("ELTETEC_OFFERWALL_CONTACT_TITLE");
			contactType = savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE");
			couponBoxMode = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX");
		} else {
			if (getIntent() != null) {
				request = (UserInfo) getIntent().getSerializableExtra(UserInfo.TAG);
				title = getIntent().getStringExtra("ELTETEC_OFFERWALL_CONTACT_TITLE");
				// Defaults to the current field value, so a missing extra leaves the ordinal of
				// non in place.
				contactType = getIntent().getIntExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
				couponBoxMode = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", false);
			}
		}

		// Type C gets its own content layout; the same check later selects the alt header and
		// skips tab colouring.
		if (OfferTypeChecks.isTypeC(this)) {
			setContentView(LayoutResIds.activity_contact_type_c);
		} else {
			setContentView(LayoutResIds.activity_contact);
		}

		init();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);

		// The request is written only when present; a missing entry restores as null, which makes
		// init finish the activity.
		if (request != null) {
			outState.putSerializable(UserInfo.TAG, request);
		}

		outState.putString("ELTETEC_OFFERWALL_CONTACT_TITLE", title);
		outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType);
		outState.putBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", couponBoxMode);
	}

	private void init() {
		if (request == null) {
			finishOnInvalidRequest();
		} else {
			findViews();
			setupHeader();
			setupCloseListener();
			setupPager();
		}
	}

	private void setupHeader() {
		inflateHeaderLayout();

		// The header is inflated into container first, so these lookups run after it has been
		// attached.
		AppCompatTextView label = findViewById(IdResIds.header_title);

		LinearLayoutCompat headerLayout = findViewById(IdResIds.header_layout);
		headerLayout.setVisibility(View.VISIBLE);
		headerLayout.setBackgroundColor(ContextCompat.getColor(this, IntegerResIds.header_background));

		closeButton = findViewById(IdResIds.close_button);

		// Falls back to the contact_title string when the passed title is null or empty.
		label.setText(TextUtils.isEmpty(title) ? getString(StringResIds.contact_title) : title);

		if (OfferwallUtils.isOfferClosed(request)) {
			label.setGravity(Gravity.START);
		}
	}

	private void inflateHeaderLayout() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Checks run in the order G, F, B, C. Types F, B and C share header_alt, and any other
		// type gets header_default. Each header is inflated with a null parent and then attached
		// to container with addView.
		if (OfferTypeChecks.isTypeG(this)) {
			View child = inflater.inflate(LayoutResIds.header_type_g, null,false);
			container.addView(child);
		} else if (OfferTypeChecks.isTypeF(this)) {
			View child = inflater.inflate(LayoutResIds.header_alt, null,false);
			container.addView(child);
		} else if (OfferTypeChecks.isTypeB(this)) {
			View child = inflater.inflate(LayoutResIds.header_alt, null,false);
			container.addView(child);
		} else if (OfferTypeChecks.isTypeC(this)) {
			View child = inflater.inflate(LayoutResIds.header_alt, null,false);
			container.addView(child);
		} else {
			View child = inflater.inflate(LayoutResIds.header_default, null,false);
			container.addView(child);
		}
	}

	private void setupCloseListener() {
		closeButton.setOnClickListener(new SafeClickListener() {
			@Override
			public void onSafeClick(View view) {
				close();
			}
		});

	}

	private void finishOnInvalidRequest() {
		OfferwallUtils.showLoadingDialog(this);
		finish();
	}

	private void findViews() {
		viewPager = findViewById(IdResIds.view_pager);
		tabLayout = findViewById(IdResIds.tab_layout);
		divider = findViewById(IdResIds.tab_divider);

		container = findViewById(IdResIds.header_container);
	}

	private void setupPager() {
		ArrayList<Fragment> fragments = new ArrayList<>();
		FragmentListAdapter adapter = new FragmentListAdapter(this, fragments);
		viewPager.setAdapter(adapter);

		// Throws if contactType is outside the ordinal range. contact shows only the form, history
		// and point show only the contacts list with tabs hidden, and any other type shows both
		// pages as tabs.
		switch (ContactType.values()[contactType]) {
			case contact:
				fragments.add(RequestFormFragment.newInstance(request));
				hideTabLayout();
				break;
			case history:
				fragments.add(ContactsFragment.newInstance(request, contactType));
				hideTabLayout();
				break;
			case point:
				fragments.add(ContactsFragment.newInstance(request, contactType));
				hideTabLayout();
				break;
			default:
				fragments.add(RequestFormFragment.newInstance(request));
				fragments.add(ContactsFragment.newInstance(request, contactType));

				new TabLayoutMediator(tabLayout, viewPager,
						(tab, position) -> {
							applyTabTitle(tab, position);
						})
						.attach();

				viewPager.setCurrentItem(0);
				// With the two default pages this is 1, so the page that is not showing stays
				// created.
				viewPager.setOffscreenPageLimit(fragments.size() - 1);

				tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						getViewPager(EltetecContactActivity.this).setCurrentItem(tab.getPosition());
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {
					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {
					}
				});

				// A nonzero status code recolours the tab indicator, the selected tab text and the
				// divider with the info colour; type C keeps its default tab colours.
				if (OfferwallUtils.getStatusCode(request) != 0 && !OfferTypeChecks.isTypeC(this)) {
					int color = OfferwallUtils.getInfoCode(request.getViewInfo());

					tabLayout.setSelectedTabIndicatorColor(color);
					tabLayout.setTabTextColors(ContextCompat.getColor(this, IntegerResIds.tab_text_default), color);

					divider.setBackgroundColor(color);
				}

				disableTabLongClick();
				break;
		}
	}

	private void disableTabLongClick() {
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			if (tabLayout.getTabAt(i) != null) {
				try {
					// isAccepted returns true, which consumes the long click, so pressing and
					// holding a tab does nothing further. A failure on one tab is ignored and the
					// loop moves on to the next.
					Objects.requireNonNull(tabLayout.getTabAt(i)).view.setOnLongClickListener(view -> isAccepted(view));
				} catch (Exception ignore) {
				}
			}
		}
	}

	private static ViewPager2 getViewPager(EltetecContactActivity activity) {
		return activity.viewPager;
	}

	public static boolean isAccepted(View view) {
		return true;
	}

	/**
	 * Positions 0 and 1 map to the form and history labels; any other position leaves the tab text
	 * unset.
	 */
	private static void applyTabTitle(TabLayout.Tab tab, int position) {
		switch (position) {
			case 0:
				tab.setText(StringResIds.tab_contact);
				break;
			case 1:
				tab.setText(StringResIds.tab_history);
				break;
		}
	}

	private void hideTabLayout() {
		tabLayout.setVisibility(View.GONE);

		// Even with the tabs hidden, the divider takes the info colour when the status code is
		// nonzero.
		if (OfferwallUtils.getStatusCode(request) != 0) {
			int color = OfferwallUtils.getInfoCode(request.getViewInfo());

			divider.setBackgroundColor(color);
		}
	}

	@Override
	public Dialog getDialog() {
		// Created on first request and reused for the activity's lifetime, so all callers share
		// one dialog.
		if (dialog == null) {
			dialog = Dialogs.createTransparentDialog(this);
		}
		return dialog;
	}

	@Override
	public void close() {
		this.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// In coupon-box mode the result carries the coupon-box flag set to true before the
		// activity finishes; otherwise default back handling applies.
		if (couponBoxMode) {
			Intent intent = new Intent();
			intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
			this.setResult(Activity.RESULT_OK, intent);
			this.finish();
		} else {
			super.onBackPressed();
		}
	}
}
