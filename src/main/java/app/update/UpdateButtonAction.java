/*
 * Coroutine body for the update action. It first logs true through the checker's update log. When
 * the resolved store type matches, it shows a wait message on the host and disables the button;
 * otherwise it opens the URL with a VIEW intent and closes the activity. Any throwable in that
 * work is recorded and, when a host exists, shown as a short toast.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import app.common.CommonUtilsKt;
import app.databinding.ItemBaseBinding;
import app.push.Preconditions;
import app.binding2.StoreResolver;
import app.binding2.StoreType;
import util.Extensions;

import com.lorvarix.comics.R;
import com.lorvarix.ui.update.UpdateCheckerActivity;

import kotlin.Unit;

public final class UpdateButtonAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String url;
    public final FragmentActivity activity;
    public final AppCompatButton button;
    public final UpdateChecker updateChecker;

    public UpdateButtonAction(
        UpdateChecker updateChecker, FragmentActivity activity, AppCompatButton button, String url,
        kotlin.coroutines.Continuation completion) {
        super(2, completion);

        this.updateChecker = updateChecker;
        this.activity = activity;
        this.button = button;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create copies the four captured fields into a new instance bound to the given
        // completion, so each run has its own state.
        return new UpdateButtonAction(this.updateChecker, this.activity, this.button, this.url, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;

        // invoke ignores what invokeSuspend returns and hands back Unit. value must be Unit or the
        // cast fails.
        UpdateButtonAction suspendLambda = (UpdateButtonAction) this.create((Unit) value, completion);
        Unit unit = Unit.INSTANCE;

        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentActivity activity = this.activity;
        UpdateChecker updateChecker = this.updateChecker;
        // This check sits outside the try, so anything it throws bypasses the recordException and
        // toast handling below.
        Preconditions.throwOnFailure(result);

        Unit unit;
        try {
            // getUpdateLog falls back to a default when no log is set, so true is passed without
            // checking the field here.
            updateChecker.getUpdateLog().invoke(true);

            StoreType storeType = StoreType.LorvarixStore;
            StoreType declaredStore = StoreResolver.getStoreType();
            // Only this comparison picks the branch: matching store types keep the user on this
            // screen, and any other type hands the URL to another app.
            boolean isInHouseStore = storeType == declaredStore;

            String url = this.url;
            if (isInHouseStore) {
                // A null host skips the label change, but the button below is still disabled.
                UpdateCheckerView updateCheckerView = (UpdateCheckerView) updateChecker.host;
                if (updateCheckerView == null) {
                }
                else {
                    String loadingText = activity.getString(R.string.common_please_wait);
                    Extensions.checkNotNullExpressionValue(
                        loadingText,
                        "activity.getString(R.string.common_please_wait)"
                    );

                    // The cast assumes the host is an UpdateCheckerActivity. A missing binding or
                    // action button leaves the text unchanged.
                    ItemBaseBinding binding =
                            ((UpdateCheckerActivity) updateCheckerView).binding;
                    TextView record = null;
                    if (binding != null) {
                        record = binding.actionButton;
                    }

                    if (record != null) {
                        record.setText(loadingText);
                    }
                }

                // Disabling happens on this branch even without a host, so the button stops taking
                // clicks.
                this.button.setEnabled(false);

                updateCheckerView = (UpdateCheckerView) updateChecker.host;
                if (updateCheckerView == null) {
                }
                else {
                    UpdateCheckerActivity checkerActivity = (UpdateCheckerActivity) updateCheckerView;

                    Extensions.checkNotNullParameter(url, "url");
                    checkerActivity.lifecycleHelper.getClass();
                }
            }
            else {
                boolean handleUrlAction = !isInHouseStore;
                if (handleUrlAction) {
                    Uri parsedUrl = Uri.parse(url);
                    Extensions.checkNotNullExpressionValue(
                        parsedUrl,
                        "parse(url)"
                    );

                    Intent urlIntent = new Intent("android.intent.action.VIEW", parsedUrl);

                    activity.startActivity(urlIntent);
                    // finish() closes the activity after the launch. If startActivity throws, for
                    // example ActivityNotFoundException when no app handles the URI, finish is
                    // skipped and the catch runs.
                    activity.finish();
                }
            }
        }
        catch (Throwable exception) {
            // The error is recorded first and shown to the user only when a host is present. The
            // coroutine still completes normally with Unit.
            CommonUtilsKt.recordException(exception);

            UpdateCheckerView updateCheckerView =
                    (UpdateCheckerView) updateChecker.host;
            if (updateCheckerView == null) {
            }
            else {
                String reason = activity.getString(R.string.common_process_error);
                Extensions.checkNotNullExpressionValue(
                    reason,
                    "activity.getString(R.string.common_process_error)"
                );

                Toast.makeText(
                        (UpdateCheckerActivity) updateCheckerView,
                        reason,
                        Toast.LENGTH_SHORT
                    ).show();
            }
        }

        unit = Unit.INSTANCE;
        return unit;
    }
}
