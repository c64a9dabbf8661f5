/*
 * Base screen that shows one offer's content in a container with a header, a title bar, a
 * background and an optional close button. Subclasses supply the layout, the content controller,
 * the title and the header. onCreate reads the UserInfo offer from saved state or from the
 * launching intent, sets the layout and calls init. init closes the screen when there is no offer;
 * otherwise it binds the views, inserts the controller's root view and wires the close button. The
 * controller reports back through OfferwallCloseHandler, whose refresh redraws the title and
 * background and whose close finishes the activity.
 */
package app.offerwall.ui2;

import android.content.Context;
import com.eltetec.offerwall.core.SafeClickListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.OfferListHandler;
import com.eltetec.offerwall.core.z1_2;

public abstract class OfferwallActivity extends AppCompatActivity {

  private LinearLayoutCompat containerLayout;
  public UserInfo offer;
  private TabbedOfferwallFragment contentController;
  private LinearLayoutCompat backgroundLayout;
  private AppCompatImageButton closeButton;
  private LinearLayoutCompat headerLayout;
  private AppCompatTextView titleView;
  private AppCompatImageView iconView;
  /**
   * Stays false until the first onResume, so only the resumes after that one call loadContent.
   */
  private boolean resumedOnce;

  public boolean allowsBack() {
    return true;
  }

  /**
   * Needs titleView, so it runs as the last step of bindViews.
   */
  private void applyTitleGravity() {
    if (z1_2.isTitleAtStart(offer)) {
      titleView
          .setGravity(Gravity.START);
    }
  }

  private void updateTitle() {
    // A non-zero icon resource replaces the text title and returns early. With no icon view in the
    // layout, or with icon id 0, the text title is used.
    if (iconView != null) {
      int iconResId = z1_2.getTitleIconRes(offer);
      if (iconResId != 0) {
        titleView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(iconResId);
        return;
      } else {
        titleView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
      }
    }

    // The subclass title wins, and the offer's top title is only a fallback; if both are empty the
    // text is left unchanged.
    if (!TextUtils.isEmpty(getToolbarTitle())) {
      titleView.setText(getToolbarTitle());
    } else if (z1_2.hasViewInfo(offer)
        && !TextUtils.isEmpty(offer.getViewInfo().getTopTitle())) {
      titleView.setText(offer.getViewInfo().getTopTitle());
    }
  }

  private void closeActivity() {
    // Used when there is no offer or the controller returns no root view; it shows a message, then
    // finishes.
    z1_2.showCannotOpenMessage(this);
    finish();
  }

  /**
   * True only when there is view info with a count of 0 or 1; without view info it is false, so
   * onDestroy keeps the controller's data.
   */
  private boolean isFinalStep() {
    return z1_2.hasViewInfo(offer)
        && offer.getViewInfo().getCount() <= 1;
  }

  private void updateViews() {
    if (backgroundLayout.getVisibility() == View.GONE) {
      backgroundLayout.setVisibility(View.VISIBLE);
    }
    updateTitle();
    updateBackground();
  }

  /**
   * Static entry point used by OfferwallCloseHandler.refresh.
   */
  public static void refresh(OfferwallActivity activity) {
    activity.updateViews();
  }

  public void init() {
    // offer is null when neither saved state nor the intent carried it.
    if (offer == null) {
      closeActivity();
    } else {
      // bindViews must run before setupContent and setupCloseButton, because they use
      // containerLayout and closeButton.
      recordView();
      bindViews();
      setupContent();
      setupCloseButton();
    }
  }

  private void recordView() {
    z1_2.applyNightModeIfNeeded(this, offer);
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state is preferred over the intent, so a recreated activity keeps the offer that
    // onSaveInstanceState stored under the same key.
    if (savedInstanceState != null) {
      offer = (UserInfo) savedInstanceState
          .getSerializable(UserInfo.TAG);
    } else if (getIntent() != null) {
      offer = (UserInfo) getIntent().getSerializableExtra(UserInfo.TAG);
    }
    // The layout must be set before init, because bindViews looks the views up in it.
    setContentView(getLayoutResId());
    init();
  }

  public void onDestroy() {
    super.onDestroy();
    // contentController is still null if init closed early for want of an offer.
    if (contentController != null && isFinalStep()) {
      contentController.clearData();
    }
  }

  public void onResume() {
    super.onResume();
    if (resumedOnce) {
      if (contentController != null) {
        contentController.loadContent();
      }
    } else {
      resumedOnce = true;
    }
  }

  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (offer != null) {
      outState.putSerializable(UserInfo.TAG, offer);
    }
  }

  public int getThemeId() {
    return LayoutResIds.layoutd;
  }

  public boolean showsToolbar() {
    return !z1_2.isTypeTwo(offer);
  }


  private void setupContent() {
    contentController = createContentController();
    // Two separate handler instances serve as the refresh listener and the close listener; both
    // point at this activity.
    contentController.setListener(new OfferwallCloseHandler(this));
    View root = contentController.createRootView(new OfferwallCloseHandler(this));
    if (root != null) {
      root.setLayoutParams(
          new LinearLayoutCompat.LayoutParams(
              LinearLayoutCompat.LayoutParams.MATCH_PARENT,
              LinearLayoutCompat.LayoutParams.MATCH_PARENT));
      containerLayout.addView(root);
    } else {
      // A null root means there is nothing to show, so the screen closes.
      closeActivity();
    }
  }

  private void addHeaderView() {
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    headerLayout.addView(createHeaderView(inflater));
  }

  private void updateBackground() {
    // The background is recolored only for subclasses that opt in and only when the offer yields a
    // non-zero status color; otherwise the layout's own background stays.
    if (usesCustomBackground() && z1_2.getStatusColor(offer) != 0) {
      backgroundLayout.setBackgroundColor(z1_2.getColor(offer.getViewInfo()));
    }
  }

  private void setupCloseButton() {
    if (showsCloseButton()) {
      // When the subclass hides the close button, no click listener is set on it.
      closeButton.setOnClickListener(new SafeClickListener() {
        public void onSafeClick(View view) {
          OfferwallActivity.this.finish();
        }
      });
    }
  }

  public View inflateRootView(LayoutInflater inflater) {
    // Type-two offers, which also hide the toolbar according to showsToolbar, inflate a different
    // layout.
    return z1_2.isTypeTwo(offer) ?
        inflater.inflate(LayoutResIds.layoutN, null, false) :
        inflater.inflate(LayoutResIds.layoutO, null, false);
  }

  private void bindViews() {
    containerLayout = findViewById(IdResIds.idz);
    headerLayout = findViewById(IdResIds.idb0);
    // The header is added right after headerLayout is found, because addHeaderView writes into it.
    addHeaderView();
    backgroundLayout = findViewById(IdResIds.idd0);
    titleView = findViewById(IdResIds.idg0);
    iconView = findViewById(IdResIds.ide0);
    closeButton = findViewById(IdResIds.idb);
    applyTitleGravity();
  }

  public TabbedOfferwallFragment createOfferwallFragment() {
    return new OfferListHandler(this, offer);
  }

  public abstract boolean showsCloseButton();

  public abstract boolean usesCustomBackground();

  public abstract int getLayoutResId();

  public abstract TabbedOfferwallFragment createContentController();

  public abstract String getToolbarTitle();

  public abstract View createHeaderView(LayoutInflater inflater);
}
