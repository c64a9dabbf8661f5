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

import com.eltetec.offerwall.core.a1_2;
import com.eltetec.offerwall.core.f_2;
import com.eltetec.offerwall.core.i1_2;
import com.eltetec.offerwall.core.o1_2;
import com.eltetec.offerwall.core.s0_2;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.v1_2;
import com.eltetec.offerwall.core.w2_2;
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
 * Subclasses supply the layout and the item view. The activity cannot run without a session: init
 * finishes it early when none is found.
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
    private v1_2 viewModel;

    protected UserInfo session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved session wins over the intent extra, so a recreated activity resumes with the
        // session it stored in onSaveInstanceState.
        if (savedInstanceState != null) {
            session = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
        } else {
            if (getIntent() != null) {
                session = (UserInfo) getIntent().getSerializableExtra(UserInfo.TAG);
            }
        }
        // Runs before init checks for a null session, so z1_2.n can receive null here.
        recordSession();
        int layoutId = getLayoutResId();
        setContentView(layoutId);
        // Must follow setContentView, since initViews looks views up in that layout.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z1_2.p(session);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (session != null) {
            outState.putSerializable(UserInfo.TAG, session);
        }
    }

    private void init() {
        // With no session, no view is bound and nothing is observed; z1_2.l runs and the activity
        // closes.
        if (session == null) {
            finishWithoutSession();
            return;
        }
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
        dialog = w2_2.d(this);
        viewModel = new v1_2(this);
        // Needs viewModel from the line above and a non-null session.z().
        requestOffers();
    }

    private void finishWithoutSession() {
        z1_2.l(this);
        finish();
    }

    private void recordSession() {
        z1_2.n(this, session);
    }

    public View inflateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(LayoutResIds.layoutW, parent, false);
    }

    private void applyThemeColor() {
        // Both option bars share one color taken from the session.
        int rgb = z1_2.Q(session);
        primaryOption.setBackgroundColor(rgb);
        secondaryOption.setBackgroundColor(rgb);
    }

    private void requestOffers() {
        viewModel.j(this, session, session.z().d());
    }

    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    private void observeViewModel() {
        // These kinds must match the switch in LiveDataObserver: 0 is offers, 1 is the error, 2 is
        // dialog visibility.
        viewModel.i().observe(this, new LiveDataObserver(this, 0));
        viewModel.n().observe(this, new LiveDataObserver(this, 1));
        viewModel.o().observe(this, new LiveDataObserver(this, 2));
    }

    /**
     * The K() flags are written on this activity's own session before it goes into the intent, so
     * they persist here as well.
     */
    private void configureAndOpenDefault() {
        session.K().h(false);
        session.K().A(false);
        session.K().r(true);
        session.K().d(true);
        session.K().n(true);
        session.K().y(true);
        session.K().l(2);
        session.K().t(2);
        Intent intent = new Intent(this, EltetecDefaultActivity.class);
        intent.putExtra(UserInfo.TAG, session);
        startActivity(intent);
    }

    private void setClickListeners() {
        primaryOption.setOnClickListener(new f_2() {
            @Override
            public void a(View v) {
                // The two options differ only in the value passed to e(): 1 here, 2 below.
                session.z().e(1);
                session.z().c(true);
                session.s(4);

                openDefault(OfferwallBaseActivity.this);
            }
        });

        secondaryOption.setOnClickListener(new f_2() {
            @Override
            public void a(View v) {
                session.z().e(2);
                session.z().c(true);
                session.s(4);

                openDefault(OfferwallBaseActivity.this);
            }
        });

        closeButton.setOnClickListener(new f_2() {
            @Override
            public void a(View v) {
                finish();
            }
        });

        contactArea.setOnClickListener(new f_2() {
            @Override
            public void a(View v) {
                Intent intent = new Intent(OfferwallBaseActivity.this, EltetecContactActivity.class);
                intent.putExtra(UserInfo.TAG, session);
                startActivity(intent);
            }
        });
    }

    abstract public int getLayoutResId();

    /**
     * Offers with H() == 1 fill the primary list and every other value fills the secondary. Each
     * list gets its own adapter, but they share itemListener.
     */
    private void populateLists(List<s0_2> offers) {
        ArrayList<s0_2> nativeList = new ArrayList<>();
        ArrayList<s0_2> browserList = new ArrayList<>();
        for (int i = 0; i < offers.size(); i++) {
            if (offers.get(i).H() == 1) {
                nativeList.add(offers.get(i));
            } else {
                browserList.add(offers.get(i));
            }
        }
        a1_2 adapter = new a1_2(this, session, nativeList, itemListener);
        primaryList.setLayoutManager(createLayoutManager());
        primaryList.setAdapter(adapter);
        a1_2 browserAdapter = new a1_2(this, session, browserList, itemListener);
        secondaryList.setLayoutManager(createLayoutManager());
        secondaryList.setAdapter(browserAdapter);
        // Applied only once offers arrive, so the option bars keep their layout colors until then.
        applyThemeColor();
    }

    private final o1_2 itemListener = new o1_2() {
        @Override
        public View a(ViewGroup parent) {
            return createItemView(parent);
        }

        @Override
        public void b(s0_2 offerItem) {
            Intent intent = new Intent(OfferwallBaseActivity.this, EltetecDefaultDetailActivity.class);
            intent.putExtra(UserInfo.TAG, session);
            // The detail screen receives the offer's E() value under this extra key, next to the
            // session.
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", offerItem.E());
            startActivity(intent);
        }
    };

    abstract public View createItemView(ViewGroup parent);

    private void showErrorAndFinish(ApiError error) {
        // A message shows only for a non-null error with non-empty text. The activity finishes in
        // every case, even for a null error.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            i1_2.b(this, error.getMessage()).show();
        }
        finish();
    }

    private void setDialogVisible(Boolean visible) {
        // The Boolean is unboxed here, so a null value would throw.
        if (visible) {
            z1_2.w(dialog);
        } else {
            z1_2.k(dialog);
        }
    }

    private void showOffers(List offers) {
        // A null or empty list leaves the current lists as they are.
        if (offers == null || offers.size() <= 0) return;

        populateLists(offers);
    }

    /**
     * Static entry points called by LiveDataObserver, one for each kind.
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
