/*
 * Builds and drives a points-withdrawal screen. createView inflates the layout, binds the widgets,
 * creates a PointViewModel, starts a point-info load and observes the info, buy-result and error
 * streams. Incoming point info fills the texts and tints the boxes, labels and button with a color
 * taken from config. Typing an amount updates the summary line live, and the submit card validates
 * the amount, shows an action dialog and asks the view model to use the points. onAttach reloads
 * and, only once, ties the loading stream to showing or dismissing the dialog given through
 * setDialog, so createView must run before it.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;

public class PointsExchangeView {

    private final UserInfo config;
    /**
     * Context and lifecycleOwner stay null when the constructor gets a null fragment. createView
     * then returns null and nothing else is set up.
     */
    private Context context;
    private LifecycleOwner lifecycleOwner;
    private OfferwallDialogController dialog;
    private PointViewModel viewModel;
    private PointInfo pointsInfo;
    /**
     * Guards onAttach so the loading observer is registered at most once, however many times
     * onAttach runs.
     */
    private boolean observing = false;

    private AppCompatTextView titleText;
    private AppCompatTextView pointsText;
    private AppCompatTextView remainingText;
    private AppCompatTextView nameText;
    private AppCompatTextView descText;
    private FrameLayout firstBox;
    private FrameLayout secondBox;
    private AppCompatTextView firstLabel;
    private AppCompatTextView secondLabel;
    private CardView submitCard;
    private AppCompatEditText amountInput;

    public PointsExchangeView(Fragment fragment, UserInfo config) {
        if (fragment != null) {
            this.context = fragment.getContext();
            // Fragment.getViewLifecycleOwner throws when the fragment has no view yet, so this
            // object must be built after the fragment's view is created.
            this.lifecycleOwner = fragment.getViewLifecycleOwner();
        }
        this.config = config;
    }

    public View createView() {
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(LayoutResIds.point_exchange, null, false);
            initView(view);
            return view;
        }
        return null;
    }

    public void onAttach() {
        loadData();
        // viewModel is only created in bindViews. Calling onAttach before createView, or after a
        // createView with a null config, therefore registers nothing and leaves observing false,
        // so a later call can still register.
        if (viewModel != null && !observing) {
            observing = true;
            viewModel.getLoading().observe(
                    lifecycleOwner,
                    this::updateEnabledState
            );
        }
    }

    public void setDialog(OfferwallDialogController dialog) {
        this.dialog = dialog;
    }

    /**
     * SRC_IN paints every non-null compound drawable of the amount field in the given color while
     * keeping each drawable's alpha. Any exception is printed and ignored, so a tint failure does
     * not interrupt typing.
     */
    private void tintAmountDrawables(int color) {
        try {
            Drawable[] drawables = amountInput.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setColorFilter(
                            new PorterDuffColorFilter(
                                    color,
                                    PorterDuff.Mode.SRC_IN
                            )
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openContactScreen(View view) {
        openContactActivity(
                StringResIds.contact_point_title,
                ContactType.point.ordinal()
        );
    }

    private void finishWithError() {
        // Reached only from initView when config is null. In that case the views are never bound
        // and no view model exists.
        OfferwallUtils.showLoadingDialog(context);
        closeDialog();
    }

    /**
     * Returns the validated amount or -1. The -1 sentinel can never be a valid amount, because any
     * accepted value is at least 1000. Each rule that is broken shows its own toast, while a null
     * text or missing point info returns -1 without a toast.
     */
    private int parseAmount() {
        if (amountInput.getText() == null || pointsInfo == null) {
            return -1;
        }
        String text = amountInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.createToast(
                    context,
                    StringResIds.amount_invalid
            ).show();
            return -1;
        }
        int amount;
        try {
            amount = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            ToastUtils.createToast(
                    context,
                    StringResIds.amount_invalid
            ).show();
            return -1;
        }
        // The amount must be at least 1000, in steps of 100, and not above the available points
        if (amount < 1000) {
            ToastUtils.createToast(
                    context,
                    StringResIds.amount_below_minimum
            ).show();
            return -1;
        }
        // For example, 1250 leaves a remainder of 50 and is rejected, while 1300 moves on to the
        // balance check. With a balance of 1200, that 1300 then fails the next test.
        if (amount % 100 > 0) {
            ToastUtils.createToast(
                    context,
                    StringResIds.amount_not_hundreds
            ).show();
            return -1;
        }
        if (amount > pointsInfo.getPoint()) {
            ToastUtils.createToast(
                    context,
                    StringResIds.amount_exceeds_points
            ).show();
            return -1;
        }
        return amount;
    }

    /**
     * Requires pointsInfo to be set, and it is called only from setPointsInfo after that
     * assignment. The summary is reset to zero against the current balance.
     */
    private void bindPointsInfo() {
        titleText.setText(
                context.getString(
                        StringResIds.point_title,
                        pointsInfo.getTitle()
                )
        );
        pointsText.setText(
                formatPoints(
                        pointsInfo.getPoint()
                )
        );
        showRemainingText(0);
        nameText.setText(pointsInfo.getName());
        descText.setText(pointsInfo.getDescription());

        // One color, taken from config, is shared by the summary text, both box outlines, both
        // labels and the submit card. The casts below need both box backgrounds to be
        // GradientDrawable instances.
        int color = OfferwallUtils.getStatusCodeOrDefault(config);
        remainingText.setTextColor(color);

        ((GradientDrawable) firstBox.getBackground())
                .setStroke(
                        OfferwallUtils.dpToPx(context, 1.0f),
                        color
                );

        ((GradientDrawable) secondBox.getBackground())
                .setStroke(
                        OfferwallUtils.dpToPx(context, 1.0f),
                        color
                );

        firstLabel.setTextColor(color);
        secondLabel.setTextColor(color);
        submitCard.setCardBackgroundColor(color);
    }

    private void loadData() {
        if (viewModel != null) {
            viewModel.loadPointInfo(context, config);
        }
    }

    /**
     * Must follow bindViews, which creates viewModel. These observers last as long as the
     * fragment's view lifecycle.
     */
    private void observeViewModel() {
        viewModel.getPointInfo().observe(
                lifecycleOwner,
                this::setPointsInfo
        );
        viewModel.getBuyInfo().observe(
                lifecycleOwner,
                this::handleWithdrawSuccess
        );
        viewModel.getError().observe(
                lifecycleOwner,
                this::showError
        );
    }

    private void bindClickListeners() {
        firstBox.setOnClickListener(this::openContactScreen);
        secondBox.setOnClickListener(this::openHistory);
        // parseAmount runs before any dialog is built, so an invalid amount stops here after its
        // toast and never reaches the dialog.
        submitCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                int amount = parseAmount();
                if (amount == -1) {
                    return;
                }
                Dialogs.createActionDialog(
                        context,
                        config,
                        new ActionCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            // The withdrawal request is made only from the onFailure branch of the
                            // dialog callback. onSuccess does nothing, so no amount is sent on
                            // that path.
                            @Override
                            public void onFailure() {
                                requestWithdrawal(amount);
                            }
                        }
                ).show();
            }
        });
    }

    private void requestWithdrawal(int amount) {
        // Does nothing when no view model was created, for example after a null-config createView.
        if (viewModel != null) {
            viewModel.usePoint(
                    context,
                    config,
                    amount
            );
        }
    }

    private void openContactActivity(int titleRes, int mode) {
        // config decides between the landscape and the portrait contact activity, and both receive
        // the same three extras.
        Intent intent = OfferwallUtils.isLandscape(config)
                ? new Intent(context, EltetecContactLandscapeActivity.class)
                : new Intent(context, EltetecContactActivity.class);
        intent.putExtra(
                "ELTETEC_OFFERWALL_CONTACT_TITLE",
                context.getString(titleRes)
        );
        // The type is sent as a ContactType ordinal, so reordering that enum's constants changes
        // the int each screen receives.
        intent.putExtra(
                "ELTETEC_OFFERWALL_CONTACT_TYPE",
                mode
        );
        intent.putExtra(UserInfo.TAG, config);
        context.startActivity(intent);
    }

    private void bindViews(View view) {
        titleText = view.findViewById(IdResIds.title_text);
        pointsText = view.findViewById(IdResIds.points_text);
        remainingText = view.findViewById(IdResIds.remaining_text);
        nameText = view.findViewById(IdResIds.name_text);
        descText = view.findViewById(IdResIds.desc_text);
        firstBox = view.findViewById(IdResIds.first_box);
        secondBox = view.findViewById(IdResIds.second_box);
        firstLabel = view.findViewById(IdResIds.first_label);
        secondLabel = view.findViewById(IdResIds.second_label);
        submitCard = view.findViewById(IdResIds.submit_card);
        amountInput = view.findViewById(IdResIds.amount_input);
        // The view model is created here rather than in the constructor, which is why loadData,
        // onAttach and requestWithdrawal check it for null.
        viewModel = new PointViewModel(context);
        // Listeners are attached only after every field is found, since both the watcher and the
        // click handlers use these views.
        setupAmountWatcher();
        bindClickListeners();
    }

    private void setPointsInfo(PointInfo info) {
        if (info != null) {
            pointsInfo = info;
            bindPointsInfo();
        }
    }

    private void handleWithdrawSuccess(BadgeInfo badgeInfo) {
        if (badgeInfo != null && pointsInfo != null) {
            // The badge count replaces the stored balance, and the summary is rebuilt against it.
            // The result is ignored if point info has not arrived yet.
            pointsInfo.setPoint(
                    badgeInfo.getCount()
            );
            showRemainingText(0);
            // Clearing the field fires the text watcher with empty text, which at most resets the
            // icon tint and leaves the summary alone.
            amountInput.setText(null);
            OfferwallUtils.openUrl(
                    context,
                    badgeInfo.getLabel()
            );
        }
    }

    private void showError(ApiError error) {
        if (error != null
                && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createToast(
                    context,
                    error.getMessage()
            ).show();
        }
    }

    /**
     * true shows the dialog controller's dialog and false dismisses it. Without a prior setDialog,
     * loading changes have no visible effect.
     */
    private void updateEnabledState(Boolean enabled) {
        if (dialog != null) {
            if (enabled) {
                OfferwallUtils.showDialog(
                        dialog.getDialog()
                );
            } else {
                OfferwallUtils.dismissDialog(
                        dialog.getDialog()
                );
            }
        }
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.close();
        }
    }

    /**
     * Formats both the entered amount and the current balance with the point unit. For example,
     * typing 2000 against a balance of 5000 puts those two formatted values into the summary
     * string.
     */
    private void showRemainingText(int amount) {
        remainingText.setText(
                context.getString(
                        StringResIds.amount_summary,
                        formatPoints(amount),
                        formatPoints(
                                pointsInfo.getPoint()
                        )
                )
        );
    }

    private String formatPoints(int amount) {
        return OfferwallUtils.formatPointLabel(
                amount,
                pointsInfo.getPointUnit()
        );
    }

    private void setupAmountWatcher() {
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence charSequence,
                    int start,
                    int count,
                    int after
            ) {
            }

            @Override
            public void onTextChanged(
                    CharSequence charSequence,
                    int start,
                    int before,
                    int count
            ) {
                if (charSequence == null) {
                    return;
                }
                // Tinting happens only when config's status code is non-zero. An empty field then
                // gets the default icon color, and any text gets the info color from config's view
                // info.
                if (OfferwallUtils.getStatusCode(config) != 0) {
                    int color = OfferwallUtils.getInfoCode(
                            config.getViewInfo()
                    );
                    if (charSequence.length() == 0) {
                        tintAmountDrawables(
                                ContextCompat.getColor(
                                        context,
                                        IntegerResIds.icon_default
                                )
                        );
                    } else {
                        tintAmountDrawables(color);
                    }
                }
                // Text that Integer.parseInt cannot read, such as a number too large for an int,
                // counts as 0. The summary then shows zero instead of failing.
                if (charSequence.length() > 0 && pointsInfo != null) {
                    int amount;
                    try {
                        amount = Integer.parseInt(
                                charSequence.toString()
                        );
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        amount = 0;
                    }
                    // Input above 90000 is cleared
                    if (amount > 90000) {
                        showRemainingText(0);
                        // Setting null re-enters this watcher with empty text, which skips this
                        // block, so clearing does not loop.
                        amountInput.setText(null);
                        ToastUtils.createToast(
                                context,
                                StringResIds.amount_above_maximum
                        ).show();
                    } else {
                        showRemainingText(amount);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void openHistory(View view) {
        openContactActivity(
                StringResIds.contact_history_title,
                ContactType.history.ordinal()
        );
    }

    /**
     * Config is checked before anything is bound. loadData runs here and again in onAttach, so a
     * createView-then-onAttach sequence requests point info twice.
     */
    private void initView(View view) {
        if (config == null) {
            finishWithError();
        } else {
            bindViews(view);
            loadData();
            observeViewModel();
        }
    }

    /** The observers and click handlers bound here, as ViewModelObserver and ClickListener call them. */
    static void applyPointsInfo(PointsExchangeView view, PointInfo info) {
        view.setPointsInfo(info);
    }

    static void onWithdrawSuccess(PointsExchangeView view, BadgeInfo badgeInfo) {
        view.handleWithdrawSuccess(badgeInfo);
    }

    static void onError(PointsExchangeView view, ApiError error) {
        view.showError(error);
    }

    static void updateButtonState(PointsExchangeView view, Boolean enabled) {
        view.updateEnabledState(enabled);
    }

    /**
     * Each of these bridges only forwards to the private method of the given instance, so its
     * behavior and preconditions are those of that method.
     */
    static void onHistoryClick(PointsExchangeView view, View v) {
        view.openHistory(v);
    }

    static void onContactClick(PointsExchangeView view, View v) {
        view.openContactScreen(v);
    }
}
