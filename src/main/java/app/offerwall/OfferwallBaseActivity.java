/*
 * Base screen for an offer wall. It restores a UserInfo session, loads offers through
 * OfferListViewModel2 and shows them in two lists, while subclasses supply the layout id and the
 * row view. onCreate reads the session, applies it through z1_2, sets the layout and calls init.
 * init binds the views, requests offers, attaches click listeners and observes three LiveData
 * streams, each reaching a private handler through a LiveDataObserver and a static bridge method.
 * Option clicks, the contact area and offer rows put the shared session into the intent for the
 * next screen.
 */
package app.offerwall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.core.OfferRowAdapter;
import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.OfferRowListener;
import com.eltetec.offerwall.core.OfferItem3;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.OfferListViewModel2;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.z1_2;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses provide getLayoutResId, used once in onCreate, and createItemView, used for every
 * offer row.
 */
public abstract class OfferwallBaseActivity extends AppCompatActivity {

    protected AppCompatTextView titleView;
    private RecyclerView primaryList;
    private RecyclerView secondaryList;
    private LinearLayoutCompat primaryOption;
    private LinearLayoutCompat secondaryOption;
    private AppCompatImageButton closeButton;

    private FrameLayout contactArea;
    private Dialog dialog;
    private OfferListViewModel2 viewModel;

    /**
     * Read in onCreate and possibly null there; option clicks change its point info and menu
     * category in place, so those changes stay on this session.
     */
    protected UserInfo session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved bundle takes precedence over the launch intent, even when the bundle holds no
        // session under UserInfo.TAG.
        if (savedInstanceState != null) {
            session = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
        } else {
            if (getIntent() != null) {
                session = (UserInfo) getIntent().getSerializableExtra(UserInfo.TAG);
            }
        }
        // Runs before init checks for a null session, so z1_2.applyOrientation can receive null here.
        recordSession();
        // The layout must be set before init, because initViews looks up every view with
        // findViewById.
        int layoutId = getLayoutResId();
        setContentView(layoutId);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receives the session even when it is null, since onCreate can end with no session.
        z1_2.applySavedNightMode(session);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When nothing is stored, a recreated activity reads null from the bundle, does not fall
        // back to the intent, and init finishes it.
        if (session != null) {
            outState.putSerializable(UserInfo.TAG, session);
        }
    }

    private void init() {
        // With no session, no view is bound and nothing is observed; z1_2.showCannotOpenMessage runs and the activity
        // closes.
        if (session == null) {
            finishWithoutSession();
            return;
        }
        // Order matters: initViews creates viewModel and the view fields that setClickListeners
        // and observeViewModel use.
        initViews();
        setClickListeners();
        observeViewModel();
    }

    private void initViews() {
        primaryList = findViewById(IdResIds.idW0);
        secondaryList = findViewById(IdResIds.idX0);
        primaryOption = findViewById(IdResIds.idb1);
        secondaryOption = findViewById(IdResIds.idc1);
        closeButton = findViewById(IdResIds.idb);
        titleView = findViewById(IdResIds.idg0);
        contactArea = findViewById(IdResIds.idv);
        // The only dialog instance; setDialogVisible shows or dismisses it as the loading stream
        // changes.
        dialog = Dialogs.createTransparentDialog(this);
        viewModel = new OfferListViewModel2(this);
        // Needs viewModel from the line above and a non-null session.getPointInfo().
        requestOffers();
    }

    private void finishWithoutSession() {
        z1_2.showCannotOpenMessage(this);
        finish();
    }

    private void recordSession() {
        z1_2.applyOrientation(this, session);
    }

    /**
     * Passing false for attachToRoot returns the inflated row itself, unattached, so the caller
     * decides where it goes.
     */
    public View inflateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(LayoutResIds.layoutW, parent, false);
    }

    private void applyThemeColor() {
        // Both options get the same color; this runs only from populateLists, so they keep their
        // layout color until a non-empty offer list arrives.
        int rgb = z1_2.getStatusColorOrDefault(session);
        primaryOption.setBackgroundColor(rgb);
        secondaryOption.setBackgroundColor(rgb);
    }

    private void requestOffers() {
        // Passes the point price as it is at load time; the option listeners overwrite it later,
        // before opening the default screen.
        viewModel.loadOffers(this, session, session.getPointInfo().getPointPrice());
    }

    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    private void observeViewModel() {
        // Kinds 0, 1 and 2 select the LiveDataObserver branch: offers, error, and the default
        // branch that drives the dialog for loading.
        viewModel.getOffers().observe(this, new LiveDataObserver(this, 0));
        viewModel.getError().observe(this, new LiveDataObserver(this, 1));
        viewModel.getLoading().observe(this, new LiveDataObserver(this, 2));
    }

    /**
     * The view-info flags are written on this activity's own session before it goes into the intent, so
     * they persist here as well.
     */
    private void configureAndOpenDefault() {
        session.getViewInfo().setShowHeader(false);
        session.getViewInfo().setShowTitle(false);
        session.getViewInfo().setShowFooter(true);
        session.getViewInfo().setShowBack(true);
        session.getViewInfo().setShowTop(true);
        session.getViewInfo().setShowClose(true);
        session.getViewInfo().setLayoutType(2);
        session.getViewInfo().setStyle(2);
        Intent intent = new Intent(this, EltetecDefaultActivity.class);
        intent.putExtra(UserInfo.TAG, session);
        startActivity(intent);
    }

    private void setClickListeners() {
        // Each option changes the session before openDefault, which then sets its view-info flags
        // and sends the session in the intent.
        primaryOption.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The two options differ only in the value passed to setPointPrice(): 1 here, 2 below.
                session.getPointInfo().setPointPrice(1);
                session.getPointInfo().setAvailable(true);
                session.setMenuCategory(4);

                openDefault(OfferwallBaseActivity.this);
            }
        });

        secondaryOption.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                session.getPointInfo().setPointPrice(2);
                session.getPointInfo().setAvailable(true);
                session.setMenuCategory(4);

                openDefault(OfferwallBaseActivity.this);
            }
        });

        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        // The contact screen gets the session as it currently stands, including any values set by
        // earlier option clicks.
        contactArea.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent(OfferwallBaseActivity.this, EltetecContactActivity.class);
                intent.putExtra(UserInfo.TAG, session);
                startActivity(intent);
            }
        });
    }

    abstract public int getLayoutResId();

    /**
     * Offers with getType() == 1 fill the primary list and every other value fills the secondary. Each
     * list gets its own adapter, but they share itemListener.
     */
    private void populateLists(List<OfferItem3> offers) {
        // Example: offers with types [1, 3, 1] put items 0 and 2 in nativeList and item 1 in
        // browserList.
        ArrayList<OfferItem3> nativeList = new ArrayList<>();
        ArrayList<OfferItem3> browserList = new ArrayList<>();
        for (int i = 0; i < offers.size(); i++) {
            if (offers.get(i).getType() == 1) {
                nativeList.add(offers.get(i));
            } else {
                browserList.add(offers.get(i));
            }
        }
        // Each non-empty offer update builds new adapters and layout managers, replacing any set
        // by an earlier update.
        OfferRowAdapter adapter = new OfferRowAdapter(this, session, nativeList, itemListener);
        primaryList.setLayoutManager(createLayoutManager());
        primaryList.setAdapter(adapter);
        OfferRowAdapter browserAdapter = new OfferRowAdapter(this, session, browserList, itemListener);
        secondaryList.setLayoutManager(createLayoutManager());
        secondaryList.setAdapter(browserAdapter);
        applyThemeColor();
    }

    /**
     * Created when the activity is constructed, before onCreate; createRowView hands row creation
     * to the subclass through createItemView.
     */
    private final OfferRowListener itemListener = new OfferRowListener() {
        @Override
        public View createRowView(ViewGroup parent) {
            return createItemView(parent);
        }

        @Override
        public void openOffer(OfferItem3 offerItem) {
            Intent intent = new Intent(OfferwallBaseActivity.this, EltetecDefaultDetailActivity.class);
            intent.putExtra(UserInfo.TAG, session);
            // The detail screen receives the offer's getTitle() value under this extra key, next to the
            // session.
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", offerItem.getTitle());
            startActivity(intent);
        }
    };

    abstract public View createItemView(ViewGroup parent);

    private void showErrorAndFinish(ApiError error) {
        // A null error or an empty message skips the toast, but the activity still finishes.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createToast(this, error.getMessage()).show();
        }
        finish();
    }

    private void setDialogVisible(Boolean visible) {
        // True shows the dialog from initViews and false dismisses it, both through z1_2.
        if (visible) {
            z1_2.showDialog(dialog);
        } else {
            z1_2.dismissDialog(dialog);
        }
    }

    private void showOffers(List offers) {
        // A null or empty list leaves the current lists and option colors as they are.
        if (offers == null || offers.size() <= 0) return;

        populateLists(offers);
    }

    /**
     * Static bridges called by LiveDataObserver; each forwards the value to the matching private
     * handler of the given activity.
     */
    public static void onDialogVisibilityChanged(OfferwallBaseActivity activity, Boolean arg) {
        activity.setDialogVisible(arg);
    }

    public static void onOffersChanged(OfferwallBaseActivity activity, List arg) {
        activity.showOffers(arg);
    }

    public static void onErrorChanged(OfferwallBaseActivity activity, ApiError arg) {
        activity.showErrorAndFinish(arg);
    }

    public static void openDefault(OfferwallBaseActivity activity) {
        activity.configureAndOpenDefault();
    }
}
