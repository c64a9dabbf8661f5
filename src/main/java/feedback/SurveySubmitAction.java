/*
 * Submits the stop-membership poll when its confirm button is used. The code reads which radio
 * button in the poll dialog's binding is checked and turns it into a reason key. When a key is
 * found, it sends the key, itemId and any free text to the membership view model. Whether or not a
 * reason was found, it then records a click event and closes the dialog. invoke runs a fresh copy
 * made by create synchronously.
 */
package feedback;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import analytics.AnalyticsEvents;
import kotlin.coroutines.Continuation;
import app.databinding.PollDialogBinding;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.listitem.TitledButton;
import app.membership2.BaseMembershipViewModel;
import app.push.Preconditions;
import kotlin.Unit;
import app.screen.PaymentSettingsKey;
import app.tracking.events.FormAction;

public final class SurveySubmitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * itemId identifies what the poll answer belongs to and is passed unchanged to
     * submitMembershipPoll.
     */
    public final String itemId;
    public final MembershipStopPollDialog pollDialog;

    public SurveySubmitAction(MembershipStopPollDialog membershipStopPollDialog, String itemId, Continuation continuation) {
        super(2, continuation);
        this.pollDialog = membershipStopPollDialog;
        this.itemId = itemId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MembershipStopPollDialog membershipStopPollDialog = this.pollDialog;
        String itemId = this.itemId;
        return new SurveySubmitAction(membershipStopPollDialog, itemId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SurveySubmitAction surveySubmitAction = (SurveySubmitAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        surveySubmitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        MembershipStopPollDialog membershipStopPollDialog = this.pollDialog;
        // The binding may be null, and every view read below falls back to null in that case
        // instead of dereferencing it.
        PollDialogBinding pollDialogBinding = membershipStopPollDialog.binding;
        Integer etcId = null;
        RadioGroup radioGroup = pollDialogBinding == null ? null : pollDialogBinding.reasonGroup;
        // The checked id is boxed so it can be compared to each option's id with areEqual,
        // alongside ids that may be null.
        Integer checkedId = radioGroup == null ? null : new Integer(radioGroup.getCheckedRadioButtonId());
        View priceView = pollDialogBinding == null ? null : pollDialogBinding.priceView;
        Integer priceId = priceView == null ? null : new Integer(priceView.getId());
        // Map the checked radio button to its poll reason key.
        String reason = "";
        // Options are tested in a fixed order: price, competitor, frequency, contents, preference,
        // then etc. The first id that matches decides the key. For example, if the competitor
        // button is checked, checkedId equals competitorId, the price test fails, and reason
        // becomes "competitor".
        if (Intrinsics.areEqual(checkedId, priceId)) {
            reason = "price";
        } else {
            View competitorView = pollDialogBinding == null ? null : pollDialogBinding.competitorView;
            Integer competitorId = competitorView == null ? null : new Integer(competitorView.getId());
            if (Intrinsics.areEqual(checkedId, competitorId)) {
                reason = "competitor";
            } else {
                View frequencyView = pollDialogBinding == null ? null : pollDialogBinding.frequencyView;
                Integer frequencyId = frequencyView == null ? null : new Integer(frequencyView.getId());
                if (Intrinsics.areEqual(checkedId, frequencyId)) {
                    reason = "frequency";
                } else {
                    View contentsView = pollDialogBinding == null ? null : pollDialogBinding.contentsView;
                    Integer contentsId = contentsView == null ? null : new Integer(contentsView.getId());
                    if (Intrinsics.areEqual(checkedId, contentsId)) {
                        reason = "contents";
                    } else {
                        View preferenceView = pollDialogBinding == null ? null : pollDialogBinding.preferenceView;
                        Integer preferenceId = preferenceView == null ? null : new Integer(preferenceView.getId());
                        if (Intrinsics.areEqual(checkedId, preferenceId)) {
                            reason = "preference";
                        } else {
                            // etcId keeps its initial null when otherRadio is missing, and only
                            // then is it compared with the checked id.
                            View etcView = pollDialogBinding == null ? null : pollDialogBinding.otherRadio;
                            if (etcView != null) {
                                etcId = new Integer(etcView.getId());
                            }
                            if (Intrinsics.areEqual(checkedId, etcId)) {
                                reason = "etc";
                            }
                        }
                    }
                }
            }
        }
        // An empty reason means no option matched. The poll is then not submitted, but the click
        // event and dismissal below still run.
        if (reason.length() > 0) {
            BaseMembershipViewModel baseMembershipViewModel = (BaseMembershipViewModel) membershipStopPollDialog.viewModel.getValue();
            String itemId = this.itemId;
            // Free text is only sent for the "etc" reason.
            String etcText = "";
            // For every reason other than "etc", etcText stays an empty string. For example,
            // "price" is submitted as ("price", "") even if the user typed text.
            if (Intrinsics.areEqual(reason, "etc")) {
                if (pollDialogBinding != null) {
                    AppCompatEditText appCompatEditText = pollDialogBinding.reasonInput;
                    // Each step of reading the text input tolerates null, so a missing input view
                    // or text yields an empty string instead of an error.
                    Editable text = appCompatEditText == null ? null : appCompatEditText.getText();
                    if (text != null) {
                        String input = text.toString();
                        if (input != null) {
                            etcText = input;
                        }
                    }
                }
            }
            baseMembershipViewModel.submitMembershipPoll(itemId, reason, etcText);
        }
        membershipStopPollDialog.getContext();
        // The click is tracked whether or not a poll was submitted, using the default payment
        // settings key and the button label shown.
        AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, FormAction.Click, new TitledButton("확인"));
        Dialog dialog = membershipStopPollDialog.getDialog();
        // The dialog is closed last, after all values have been read from its binding.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
