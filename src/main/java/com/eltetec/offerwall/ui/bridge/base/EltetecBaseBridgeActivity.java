/*
 * Shows offers split across two RecyclerViews, with buttons that open the full offer list on a
 * chosen tab, a detail screen per offer and a contact screen. onCreate takes the IntentExtras
 * config from the saved state or the launching intent and passes it to OfferwallUtils.setup. It
 * then sets the subclass layout and, if a config exists, binds views, starts the OfferPresenter
 * load, wires clicks and observes the presenter's loading, error and offer streams. Each non-empty
 * offer emission is split by type into the two lists. One config object is changed in place by
 * click handlers, put into each launched intent, saved for recreation and released in onDestroy.
 */
package com.eltetec.offerwall.ui.bridge.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.ActionResult;
import com.eltetec.offerwall.core.AlertDialogFactory;
import com.eltetec.offerwall.core.DialogFactory;
import com.eltetec.offerwall.core.IntentExtras;
import com.eltetec.offerwall.core.OfferAdapter;
import com.eltetec.offerwall.core.OfferItem;
import com.eltetec.offerwall.core.OfferItemListener;
import com.eltetec.offerwall.core.OfferPresenter;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.ViewClickListener;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class EltetecBaseBridgeActivity extends AppCompatActivity {
	/**
	 * Receives offers whose type is 1; secondList receives every other type.
	 */
	private RecyclerView firstList;
	private RecyclerView secondList;
	private LinearLayoutCompat moreFirst;
	private LinearLayoutCompat moreSecond;
	private AppCompatImageButton backButton;
	public AppCompatTextView titleText;
	private FrameLayout contactView;
	/**
	 * Null when the chosen source (saved state or intent) holds no config, in which case init
	 * closes the screen.
	 */
	public IntentExtras config;
	private Dialog loadingDialog;
	private OfferPresenter presenter;


	/**
	 * Shared by both adapters: rows come from the subclass through createBridgeView, and a tap
	 * opens EltetecDefaultDetailActivity with the current config and the tapped item's app key.
	 */
	private final OfferItemListener itemListener = new OfferItemListener() {
		@Override
		public View onCreate(ViewGroup parent) {
			return createBridgeView(parent);
		}
		@Override
		public void onItemClick(OfferItem offerItem) {
			Intent intent = new Intent(EltetecBaseBridgeActivity.this, EltetecDefaultDetailActivity.class);
			intent.putExtra(IntentExtras.EXTRA_CONFIG, config);
			intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", offerItem.getAppKey());
			startActivity(intent);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state is preferred over the intent, so a recreated activity gets the config as it
		// stood when saved, including tab and settings changes made by the click handlers.
		if (savedInstanceState != null) {
			config = (IntentExtras) savedInstanceState.getSerializable(IntentExtras.EXTRA_CONFIG);
		} else if (getIntent() != null) {
			config = (IntentExtras) getIntent().getSerializableExtra(IntentExtras.EXTRA_CONFIG);
		}
		// setupSdk runs before init checks for null, so OfferwallUtils.setup can be handed a null
		// config.
		setupSdk();
		setContentView(getLayoutId());
		init();
	}

	/**
	 * The layout must contain each id that bindViews looks up, since those views are used without
	 * null checks.
	 */
	public abstract int getLayoutId();


	private void setupSdk() {
		OfferwallUtils.setup(this, config);
	}

	private void init() {
		// Without a config nothing is bound; the screen reports through
		// OfferwallUtils.onInvalidConfig and finishes.
		if (config == null) {
			closeWithError();
			return;
		}
		bindViews();
		bindClickListeners();
		observeData();
	}

	private void closeWithError() {
		OfferwallUtils.onInvalidConfig(this);
		finish();
	}

	private void bindViews() {
		firstList = (RecyclerView) findViewById(R.id.eltetec_list_first);
		secondList = (RecyclerView) findViewById(R.id.eltetec_list_second);

		moreFirst = (LinearLayoutCompat) findViewById(R.id.eltetec_more_first);
		moreSecond = (LinearLayoutCompat) findViewById(R.id.eltetec_more_second);

		backButton = (AppCompatImageButton) findViewById(R.id.eltetec_back);
		titleText = (AppCompatTextView) findViewById(R.id.eltetec_header_title);
		contactView = ((FrameLayout) findViewById(R.id.eltetec_contact));

		// The dialog and presenter are created here, so loadOffers, setOfferInfo and observeData
		// depend on bindViews having run.
		loadingDialog = DialogFactory.createLoadingDialog(this);
		presenter = new OfferPresenter(this);
		loadOffers();
	}

	private void loadOffers() {
		// Requests offers for the tab currently stored in the config's tab state.
		presenter.load(this, config, config.getTabState().getTab());
	}

	private void applyBackgroundColor() {
		final int color = OfferwallUtils.getThemeColor(config);
		moreFirst.setBackgroundColor(color);
		moreSecond.setBackgroundColor(color);
	}

	private void bindClickListeners() {
		// Both more buttons set the target tab (1 or 2), flag a refresh and set mode 4 on the
		// shared config before opening the full list; the object is changed in place, so this
		// screen keeps those values too.
		moreFirst.setOnClickListener(new ViewClickListener() {
			@Override
			public void onViewClick(View view) {
				config.getTabState().setTab(1);
				config.getTabState().setRefresh(true);
				config.setMode(4);
				openDefaultActivityStatic(EltetecBaseBridgeActivity.this);
			}
		});
		moreSecond.setOnClickListener(new ViewClickListener() {
			@Override
			public void onViewClick(View view) {
				config.getTabState().setTab(2);
				config.getTabState().setRefresh(true);
				config.setMode(4);
				openDefaultActivityStatic(EltetecBaseBridgeActivity.this);
			}
		});
		backButton.setOnClickListener(new ViewClickListener() {
			@Override
			public void onViewClick(View view) {
				finish();
			}
		});
		contactView.setOnClickListener(new ViewClickListener() {
			@Override
			public void onViewClick(View view) {
				Intent intent = new Intent(EltetecBaseBridgeActivity.this, EltetecContactActivity.class);
				intent.putExtra(IntentExtras.EXTRA_CONFIG, config);
				startActivity(intent);
			}
		});
	}

	private void observeData() {
		// Each stream maps to one handler via the static helpers: loading toggles the dialog, an
		// error closes the screen, offers rebuild both lists.
		presenter.getLoading().observe(this, isLoading -> setDialogVisibleStatic(this, isLoading));
		presenter.getError().observe(this, error -> handleErrorStatic(this, error));
		presenter.getOffers().observe(this, offers -> showOffersStatic(this, offers));
	}

	private void showOffers(List<OfferItem> offers) {
		// Null or empty emissions are ignored, leaving the lists as they were.
		if(offers != null && offers.size() > 0){
			splitAndShow(offers);
		}

	}

	private void splitAndShow(List<OfferItem> offers) {
		ArrayList<OfferItem> mainList = new ArrayList<>();
		ArrayList<OfferItem> subList = new ArrayList<>();

		// Example: types 1, 3, 1 put two items in firstList and one in secondList, since any type
		// other than 1 goes to the second list.
		for (int i = 0; i < offers.size(); i++) {
			if (offers.get(i).getType() == 1) {
				mainList.add(offers.get(i));
			}else{
				subList.add(offers.get(i));
			}
		}

		// New adapters and layout managers are built on each emission instead of updating existing
		// ones.
		OfferAdapter mainAdapter = new OfferAdapter(this,config,mainList,itemListener);
		firstList.setLayoutManager(createLayoutManager());
		firstList.setAdapter(mainAdapter);

		OfferAdapter subAdapter = new OfferAdapter(this,config,subList,itemListener);
		secondList.setLayoutManager(createLayoutManager());
		secondList.setAdapter(subAdapter);

		// The more buttons get the theme colour only once offers have arrived.
		applyBackgroundColor();
	}

	public View createView(ViewGroup parent){
		// attachToRoot is false so the RecyclerView attaches the returned row itself.
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_bridge, parent, false);
	}

	public abstract View createBridgeView(ViewGroup parent);

	private void showError(ActionResult error) {
		// Any error emission closes the screen. When there is a message, it closes once the alert is dismissed.
		if (error != null && !TextUtils.isEmpty(error.getMessage())) {
			Dialog dialog = AlertDialogFactory.create(this, error.getMessage());
			dialog.setOnDismissListener(d -> finish());
			dialog.show();
			return;
		}
		finish();
	}

	private void setOfferInfo(Boolean isLoading) {
		if(isLoading){
			OfferwallUtils.showDialog(loadingDialog);
		}else{
			OfferwallUtils.hideDialog(loadingDialog);
		}
	}

	private void openDefaultActivity() {
		// Settings are written into the shared config before it goes into the intent, so
		// EltetecDefaultActivity opens with two columns and two tabs, back, title, contact and
		// help shown, and header and more hidden.
		config.getSettings().setShowHeader(false);
		config.getSettings().setShowMore(false);
		config.getSettings().setShowBack(true);
		config.getSettings().setShowTitle(true);
		config.getSettings().setShowContact(true);
		config.getSettings().setShowHelp(true);
		config.getSettings().setColumnCount(2);
		config.getSettings().setTabCount(2);
		Intent intent = new Intent(this, EltetecDefaultActivity.class);
		intent.putExtra(IntentExtras.EXTRA_CONFIG, config);
		startActivity(intent);
	}

	private LinearLayoutManager createLayoutManager(){
		return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs even when init closed the screen because the config was null.
		OfferwallUtils.releaseConfig(config);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only a non-null config is stored; onCreate reads it back under the same key.
		if (config != null) {
			outState.putSerializable(IntentExtras.EXTRA_CONFIG, config);
		}
	}

	/**
	 * These static helpers let the observer lambdas and click listeners reach the private handlers
	 * through an explicit activity reference.
	 */
	public static void openDefaultActivityStatic(EltetecBaseBridgeActivity activity) {
		activity.openDefaultActivity();
	}

	public static void setDialogVisibleStatic(EltetecBaseBridgeActivity activity, Boolean value) {
		activity.setOfferInfo(value);
	}

	public static void handleErrorStatic(EltetecBaseBridgeActivity activity, ActionResult error) {
		activity.showError(error);
	}

	public static void showOffersStatic(EltetecBaseBridgeActivity activity, List<OfferItem> offers) {
		activity.showOffers(offers);
	}
}
