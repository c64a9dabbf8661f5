/*
 * onCreate restores the offerwall data and starts a device id fetch with it. It applies
 * orientation when the subclass reports its content ready, and only then sets the subclass layout.
 * View fields stay null until findViews runs, which onCreate does not call, and the title and
 * close helpers skip any view that is still null. Intents built or started here carry the current
 * data onward.
 */
package app.eltetec.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.core.SafeClickListener;
import com.eltetec.offerwall.core.ContactType;
import com.eltetec.offerwall.core.DeviceIdHelper;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.z1_2;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

/**
 * Base class for offerwall screens. Subclasses supply the layout and the readiness check, and
 * offerwall data always moves under the key UserInfo.TAG, through saved state and through intent extras.
 */
public abstract class EltetecBaseActivity extends AppCompatActivity {
    protected static final String TAG = "a";
    protected AppCompatImageButton closeButton;
    protected AppCompatImageButton helpButton;
    /**
     * Null when neither saved state nor the launching intent held it; it is then passed on as null
     * to the device id fetch and to started intents.
     */
    protected UserInfo offerwallData;
    protected AppCompatTextView titleView;

    private void checkAndInitConfig() {
        // isContentReady runs before setContentView, so it cannot rely on any view of the layout.
        if (isContentReady()) {
            z1_2.applyOrientation(this, this.offerwallData);
        }
    }

    public void bindCloseButton() {
        View view = this.closeButton;
        if (view != null) {
            // The close button finishes this activity without setting a result.
            view.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View clickedView) {
                    EltetecBaseActivity.this.finish();
                }
            });
        }
    }

    public Intent createContactIntent() {
        Intent intent = new Intent(this, EltetecContactActivity.class);
        intent.putExtra(UserInfo.TAG, this.offerwallData);
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", getString(com.eltetec.offerwall.StringResIds.stringG));
        // The contact type travels as its ordinal, so the receiver reads an int that maps back
        // through ContactType's declaration order.
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ContactType.contact.ordinal());
        return intent;
    }

    public void findViews() {
        this.closeButton = (AppCompatImageButton) findViewById(IdResIds.idb);
        this.helpButton = (AppCompatImageButton) findViewById(IdResIds.idY0);
        this.titleView = (AppCompatTextView) findViewById(IdResIds.idY1);
    }

    public abstract int getLayoutResId();

    public String getTitleText() {
        return z1_2.getTitleText(this, this.offerwallData);
    }

    public abstract boolean isContentReady();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restore the offerwall data from saved state, else from the launching intent
        if (bundle != null) {
            // Saved state wins over the intent: when a bundle exists the intent is not read, and a
            // bundle without the key leaves the data null.
            this.offerwallData = (UserInfo) bundle.getSerializable(UserInfo.TAG);
        } else if (getIntent() != null) {
            this.offerwallData = (UserInfo) getIntent().getSerializableExtra(UserInfo.TAG);
        }
        new DeviceIdHelper().fetchDeviceIdAsync(this, this.offerwallData, null);
        checkAndInitConfig();
        // The layout is set last, and findViews is not called here, so the view fields are still
        // null when onCreate returns.
        setContentView(getLayoutResId());
    }

    public void refreshTitle() {
        AppCompatTextView appCompatTextView = this.titleView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(getTitleText());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Null data is not written, so a later restore finds no key and the data stays null.
        if (this.offerwallData != null) {
            bundle.putSerializable(UserInfo.TAG, this.offerwallData);
        }
    }

    public void setTitleRes(int i) {
        AppCompatTextView appCompatTextView = this.titleView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(i);
        }
    }

    public View inflateContentView(ViewGroup viewGroup) {
        // attachToRoot is false, so the returned view is not yet in viewGroup and the caller must
        // add it; the parent only supplies context and layout params.
        return LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResIds.layoutj0, viewGroup, false);
    }

    public void startActivityWithData(Intent intent) {
        // A null intent is ignored rather than started.
        if (intent == null) {
            return;
        }
        intent.putExtra(UserInfo.TAG, this.offerwallData);
        startActivity(intent);
    }
}
