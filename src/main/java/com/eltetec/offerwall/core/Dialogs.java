/*
 * Builds the SDK's dialogs in two styles: platform AlertDialogs from a theme-aware builder whose
 * buttons are recoloured when shown, and custom-layout Dialogs whose two card buttons are wired by
 * setupDialogButtons. Custom layouts must contain the view ids each factory looks up; a missing
 * view is null and fails with a NullPointerException when used. Card backgrounds take the user's
 * status colour from OfferwallUtils, and taps go through SafeClickListener. No factory calls show,
 * so callers must show the returned dialog.
 */
package com.eltetec.offerwall.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class Dialogs {

    /**
     * Dialog buttons exist only once the dialog is shown, so tinting waits for the show listener
     * instead of running right after create.
     */
    public static AlertDialog attachColorListener(Context context, AlertDialog.Builder builder) {
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(di -> tintButtons(dialog, context, di));
        return dialog;
    }

    public static Dialog createTransparentDialog(Context context) {
        final Dialog dialog = createDialog(context, LayoutResIds.dialog_transparent);
        // Back press and outside taps cannot close it, so the caller must dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public static Dialog createDialog(Context context, int layoutId) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(layoutId);
        return dialog;
    }

    /**
     * A titleId of 0 omits the title and a negativeButtonId of 0 gives a single-button dialog.
     * Because it is not cancelable, only a button press closes it.
     */
    public static Dialog createConfirmDialog(Context context,
                                           int titleId,
                                           int messageId,
                                           int positiveButtonId,
                                           DialogInterface.OnClickListener positiveClickListener,
                                           int negativeButtonId,
                                           DialogInterface.OnClickListener negativeClickListener) {
        final AlertDialog.Builder builder = createThemedBuilder(context);

        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.setMessage(messageId);
        builder.setCancelable(false);

        builder.setPositiveButton(positiveButtonId, positiveClickListener);

        if (negativeButtonId != 0) {
            builder.setNegativeButton(negativeButtonId, negativeClickListener);
        }

        return attachColorListener(context, builder);
    }

    /**
     * periodLimit above 0 keeps that many periods from the front in declaration order; for example
     * 2 gives week and month. A limit of 0 or less shows all five, and a limit above five makes
     * subList throw. initialPeriod and initialType are positions in these lists.
     */
    public static Dialog createPeriodSelectDialog(Context context,
                                                   int periodLimit,
                                                   int initialPeriod,
                                                   int initialType,
                                                   UserInfo userInfo,
                                                   int titleResId,
                                                   int confirmButtonResId,
                                                   ItemChangeListener itemChangeListener) {

        final Dialog dialog = createDialog(context, LayoutResIds.dialog_period_select);
        final AppCompatTextView title = (AppCompatTextView) dialog.findViewById(IdResIds.text_message);
        title.setText(titleResId);

        final List<Period> periods = periodLimit > 0 ? Arrays.asList(Period.values()).subList(0, periodLimit) : Arrays.asList(Period.values());

        final ListView periodView = (ListView) dialog.findViewById(IdResIds.list_period);
        final SingleChoiceAdapter<Period> periodAdapter = new SingleChoiceAdapter<>(context, userInfo, periods, initialPeriod);

        periodView.setAdapter(periodAdapter);
        // Runs after setAdapter because it reads the adapter, and lets both lists show every row
        // inside the dialog.
        fitListViewHeight(periodView);

        final List<ItemType> itemTypes = Arrays.asList(ItemType.values());

        final ListView typeView = (ListView) dialog.findViewById(IdResIds.list_type);
        final SingleChoiceAdapter<ItemType> typeAdapter = new SingleChoiceAdapter<>(context, userInfo, itemTypes, initialType);

        typeView.setAdapter(typeAdapter);
        fitListViewHeight(typeView);

        // The close card (button_cancel) triggers onConfirm, which calls onComplete with no
        // selection. The card labelled confirmButtonResId (button_confirm) triggers onCancel,
        // which reports both chosen positions.
        setupDialogButtons(dialog, userInfo, StringResIds.label_close, confirmButtonResId, new ConfirmListener() {
            @Override
            public void onConfirm() {
                itemChangeListener.onComplete();
            }

            @Override
            public void onCancel() {
                // Positions index into periods and itemTypes, so a period position of 1 means
                // month.
                final int selectedPeriod = periodAdapter.getSelectedPosition();
                final int selectedType = typeAdapter.getSelectedPosition();
                itemChangeListener.onProgress(selectedPeriod, selectedType);
            }
        });

        return dialog;
    }

    /**
     * Same as createConfirmDialog except that the message is passed as a ready string rather than
     * a resource id.
     */
    public static Dialog createMessageDialog(Context context,
                                           int titleId,
                                           String message,
                                           int positiveButtonId,
                                           DialogInterface.OnClickListener positiveClickListener,
                                           int negativeButtonId,
                                           DialogInterface.OnClickListener negativeClickListener) {

        final AlertDialog.Builder builder = createThemedBuilder(context);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(positiveButtonId, positiveClickListener);
        if (negativeButtonId != 0) {
            builder.setNegativeButton(negativeButtonId, negativeClickListener);
        }

        return attachColorListener(context, builder);
    }

    public static Dialog createYesNoDialog(Context context,
                                         DialogInterface.OnClickListener positiveClickListener,
                                         DialogInterface.OnClickListener negativeClickListener) {
        return createConfirmDialog(context, 0, StringResIds.message_confirm,
                StringResIds.label_yes,
                positiveClickListener,
                StringResIds.label_no,
                negativeClickListener);
    }

    /**
     * A title id of 0 hides the close card, leaving one OK card, and the null listener means a tap
     * only dismisses.
     */
    public static Dialog createResourceDialog(Context context, UserInfo userInfo, int messageResId) {
        return createTextDialogWithCallback(context, userInfo, 0, StringResIds.label_ok, context.getString(messageResId), null);
    }

    /**
     * titleResId labels the close card and messageResId labels the confirm card, while
     * text_message shows the phone number.
     */
    public static Dialog createPhoneNumberDialog(Context context, UserInfo userInfo, int titleResId, int messageResId, String phoneNumber, ConfirmListener listener) {
        final Dialog dialog = createDialog(context, LayoutResIds.dialog_phone_number);

        setupDialogButtons(dialog, userInfo, titleResId, messageResId, new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        final TextView describeView = (AppCompatTextView) dialog.findViewById(IdResIds.text_message);
        // A null or empty number leaves the layout's own text. formatNumber uses the default
        // locale's country as the region, and a null result falls back to the raw string.
        if (!TextUtils.isEmpty(phoneNumber)) {
            final String formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
            describeView.setText(formattedNumber != null ? formattedNumber : phoneNumber);
        }

        return dialog;
    }

    /**
     * The close card calls onLoading, the submit card calls onLoaded, and the extra option card
     * calls onFailed without dismissing the dialog.
     */
    public static Dialog createCardDialog(Context context, UserInfo userInfo, OfferStateListener listener) {
        final Dialog dialog = createDialog(context, LayoutResIds.dialog_message);

        setupDialogButtons(dialog, userInfo, StringResIds.label_close, StringResIds.label_submit, new ConfirmListener() {
            @Override
            public void onConfirm() {
                listener.onLoading();
            }

            @Override
            public void onCancel() {
                listener.onLoaded();
            }
        });

        final CardView cardView = (CardView) dialog.findViewById(IdResIds.card_option);
        cardView.setVisibility(View.VISIBLE);
        cardView.setCardBackgroundColor(OfferwallUtils.getStatusCodeOrDefault(userInfo));
        cardView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                listener.onFailed();
            }
        });

        return dialog;
    }

    public static Dialog createActionDialog(Context context, UserInfo userInfo, ActionCallback callback) {
        final Dialog dialog = createDialog(context, LayoutResIds.dialog_action);
        // okLayout is bound to button_cancel and cancelLayout to button_confirm, so button_cancel
        // reports onSuccess and button_confirm reports onFailure, each after dismissing.
        final FrameLayout okLayout = (FrameLayout) dialog.findViewById(IdResIds.button_cancel);
        final FrameLayout cancelLayout = (FrameLayout) dialog.findViewById(IdResIds.button_confirm);

        final int statusCode = OfferwallUtils.getStatusCode(userInfo);
        // With a status code of 0 the confirm text keeps the colour set in the layout.
        if (statusCode != 0) {
            final AppCompatTextView buttonTextView = (AppCompatTextView) dialog.findViewById(IdResIds.text_confirm);
            final int buttonTextColor = OfferwallUtils.getInfoCode(userInfo.getViewInfo());
            buttonTextView.setTextColor(buttonTextColor);
        }

        okLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dialog.dismiss();
                callback.onSuccess();
            }
        });

        cancelLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                callback.onFailure();
            }
        });

        // Transparent background plus full width and wrap height lets the layout's own card shape
        // fill the screen width.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    public static Dialog createTextDialog(Context context, UserInfo userInfo, String describe) {
        return createTextDialogWithCallback(context, userInfo, 0, StringResIds.label_ok, describe, null);
    }

    /**
     * A negative button id of 0 leaves only the OK button.
     */
    public static Dialog createOkDialog(Context context, String message, DialogInterface.OnClickListener clickListener) {
        return createMessageDialog(context, 0, message,
                StringResIds.label_ok,
                clickListener, 0, null);
    }

    /**
     * No title. Both buttons use fixed OK and Cancel labels and are recoloured on show.
     */
    public static Dialog createOkCancelDialog(Context context,
                                            String message,
                                            DialogInterface.OnClickListener positiveClickListener,
                                            DialogInterface.OnClickListener negativeClickListener) {
        final AlertDialog.Builder builder = createThemedBuilder(context);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(StringResIds.label_ok, positiveClickListener);
        builder.setNegativeButton(StringResIds.label_cancel, negativeClickListener);

        return attachColorListener(context, builder);
    }

    public static Dialog createListDialog(Context context, List<AccountInfo> items, OfferCallback callback) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(LayoutResIds.dialog_list);

        final ListView listView = (ListView) dialog.findViewById(IdResIds.list_items);
        final ListItemAdapter adapter = new ListItemAdapter(context, items);

        listView.setAdapter(adapter);
        // Item taps go to onListItemClicked, which dismisses the dialog and reports the tapped
        // account.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onListItemClicked(dialog, callback, parent, view, position, id);
        });

        return dialog;
    }

    private static void tintButtons(AlertDialog dialog, Context context, DialogInterface dialogInterface) {
        final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // Both buttons must be found; otherwise both keep the theme's default colours.
        if (positiveButton != null && negativeButton != null) {
            positiveButton.setTextColor(ContextCompat.getColor(context, IntegerResIds.dialog_button_text));
            negativeButton.setTextColor(ContextCompat.getColor(context, IntegerResIds.dialog_button_text));
        }
    }

    /**
     * Wires the two cards of a custom layout. button_cancel shows titleId text and calls
     * onConfirm, while button_confirm shows buttonId text, takes the status colour and calls
     * onCancel. Each tap dismisses first, then calls the listener if it is not null.
     */
    public static void setupDialogButtons(Dialog dialog, UserInfo userInfo, int titleId, int buttonId, ConfirmListener listener) {
        final CardView cancelLayout = (CardView) dialog.findViewById(IdResIds.button_confirm);
        final CardView closeLayout = (CardView) dialog.findViewById(IdResIds.button_cancel);
        final TextView titleView = (AppCompatTextView) dialog.findViewById(IdResIds.text_cancel);
        final TextView buttonView = (AppCompatTextView) dialog.findViewById(IdResIds.text_confirm);

        // A titleId of 0 hides the button_cancel card, so the dialog offers a single button.
        if (titleId == 0) {
            closeLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(titleId);
        }
        buttonView.setText(buttonId);
        cancelLayout.setCardBackgroundColor(OfferwallUtils.getStatusCodeOrDefault(userInfo));

        closeLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        cancelLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void onListItemClicked(Dialog dialog, OfferCallback callback, AdapterView parent, View v, int position, long id) {
        // Dismisses before any check, so the dialog closes even when no callback is made. A null
        // parent, adapter or item ends without a callback.
        dialog.dismiss();
        if (parent != null) {
            final Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                final AccountInfo item = (AccountInfo) adapter.getItem(position);
                if (item != null) {
                    // An item carrying an error goes to onFailure with that error; any other item
                    // goes to onSuccess.
                    if (item.hasError()) {
                        callback.onFailure(item.getError());
                    } else {
                        callback.onSuccess(item);
                    }
                }
            }
        }
    }

    // Sizes the list to the sum of its rows so it does not scroll.
    public static void fitListViewHeight(ListView listView) {
        final Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View listItem = adapter.getView(i, null, listView);
            // A measure spec of 0 means UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        final ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so n rows add n-1 dividers. For example, three 48px rows
        // with a 2px divider give 144 + 4 = 148.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));

        listView.setLayoutParams(params);
    }

    private static AlertDialog.Builder createThemedBuilder(Context context) {
        final int theme;
        // Dark mode picks the device-default dark alert theme; otherwise the light one.
        if (OfferwallUtils.isDarkMode(context)) {
            theme = android.R.style.Theme_DeviceDefault_Dialog_Alert;
        } else {
            theme = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        }

        return new AlertDialog.Builder(context, theme);
    }

    /**
     * A titleId of 0 hides the close card. The wrapper checks for null before each call, so
     * listener may be null.
     */
    public static Dialog createTextDialogWithCallback(Context context, UserInfo userInfo, int titleId, int buttonId, String describe, ConfirmListener listener) {
        final Dialog dialog = createDialog(context, LayoutResIds.dialog_message);

        setupDialogButtons(dialog, userInfo, titleId, buttonId, new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        final AppCompatTextView describeView = (AppCompatTextView) dialog.findViewById(IdResIds.text_message);
        describeView.setText(describe);
        return dialog;
    }
}
