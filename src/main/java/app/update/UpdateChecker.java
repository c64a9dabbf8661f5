/*
 * Runs the app version check as one RxJava Single chain and renders the update screen's states on
 * its host activity. checkAppVersion starts the chain from an account token emitter, attaches
 * numbered ComponentBase handlers at each stage, and passes the subscription to addDisposable.
 * getUpdateLog supplies the optional log callback with a fallback. showUpdateState switches on
 * codes 32 to 35 and does nothing when no host is set.
 */
package app.update;

import gender.ForwardingCallback;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account3.AccountTokenSubscriber;
import app.accountdeletion.DispatchRunnable;
import app.actions3.DispatchAction;
import app.push2.AppVersionApi;
import app.databinding.ItemBaseBinding;
import app.databinding.ToggleButtonBinding;
import app.comic4.ServerEnvironment;
import app.explore3.MappingFunction;
import app.push.Preconditions;
import app.signup.SignUpStep;
import app.library.Concat;
import util.Extensions;

import base.BaseChecker;

import com.lorvarix.comics.R;
import com.lorvarix.ui.update.UpdateCheckerActivity;

import io.reactivex.Single;

public final class UpdateChecker extends BaseChecker {
    public final FragmentActivity activity;
    public final AppVersionApi dataStore;
    public final ServerEnvironment accountHelper;
    public final SignUpStep retryPolicy;
    public final ComponentBase errorHandler;

    /**
     * This stays null until assigned from outside; read it through getUpdateLog, which substitutes
     * a default.
     */
    public kotlin.jvm.functions.Function1 updateLog;

    public UpdateChecker(
        FragmentActivity activity,
        AppVersionApi dataStore,
        ServerEnvironment accountHelper
    ) {
        super(2);
        this.activity = activity;
        this.dataStore = dataStore;
        this.accountHelper = accountHelper;

        this.retryPolicy = new SignUpStep(27);
        // errorHandler is created once with this checker and code 4. It is separate from the
        // per-call handlers built in checkAppVersion.
        this.errorHandler = new ComponentBase(this, 4);
    }

    /**
     * The activity parameter shadows the field, so the AccountManager lookup and the success
     * action use the one passed in, not the one from the constructor.
     */
    public final void checkAppVersion(Activity activity, Intent intent) {
        AccountManager accountManager = AccountManager.get(activity);
        Extensions.checkNotNullExpressionValue(
            accountManager,
            "get(activity)"
        );

        // The emitter wraps the AccountManager and the server environment, and
        // Extensions.fromEmitter turns it into the Single that starts the chain.
        AccountTokenSubscriber emitter = new AccountTokenSubscriber(accountManager, this.accountHelper);
        Single publisher = Extensions.fromEmitter(emitter);
        Single shared =
                Extensions.subscribeIo(publisher);

        ComponentBase accountHandler =
                new ComponentBase(this, 0);
        // flatMap feeds the account value into the ForwardingCallback that wraps handler 0, which
        // must yield the next Single. An upstream error skips it and continues downstream.
        Single deferred = shared.flatMap(new ForwardingCallback(14, accountHandler));

        Single accountStates =
                Extensions.observeMain(deferred);

        ComponentBase versionHandler =
            new ComponentBase(this, 1);
        // doOnError only observes: handler 1 runs on an error, and the same error still travels on
        // to the failure subscriber.
        Single versions =
                accountStates.doOnError(new ForwardingCallback(18, versionHandler));

        Single sharedVersions = Extensions.subscribeIo(versions);

        ComponentBase versionObserver = new ComponentBase(this, 2);
        // doOnSubscribe runs handler 2 when the final subscribe reaches this stage, before any
        // result arrives.
        Single observed =
                sharedVersions.doOnSubscribe(new ForwardingCallback(15, versionObserver));

        DispatchRunnable onCompleting = new DispatchRunnable(this, 6);
        io.reactivex.internal.operators.single.SingleDoFinally previousOperator =
                new io.reactivex.internal.operators.single.SingleDoFinally(observed, onCompleting);

        Single step6 =
                Preconditions.fromPublisher(previousOperator);

        // The success consumer wraps a DispatchAction that holds this checker, the intent and the
        // activity. The error consumer wraps handler 3.
        DispatchAction form =
                new DispatchAction(this, intent, 7, activity);
        ForwardingCallback form0 = new ForwardingCallback(16, form);

        ComponentBase failureSubscriber = new ComponentBase(this, 3);
        ForwardingCallback step8 = new ForwardingCallback(17, failureSubscriber);

        // Subscribing starts the whole chain, and the returned Disposable is passed to
        // BaseChecker's addDisposable instead of being dropped.
        this.addDisposable(step6.subscribe(form0, step8));
    }

    /**
     * Returns the assigned callback when one exists and MappingFunction.IGNORE_BOOLEAN otherwise,
     * so callers need not check updateLog themselves.
     */
    public final kotlin.jvm.functions.Function1 getUpdateLog() {
        kotlin.jvm.functions.Function1 log;

        if (this.updateLog != null) {
            kotlin.jvm.functions.Function1 current = this.updateLog;
            if (current == null) {
                Extensions.throwUninitializedPropertyAccessException("_updateLog");
            }

            log = current;
        }
        else {
            log = MappingFunction.IGNORE_BOOLEAN;
        }

        return log;
    }

    /**
     * Example: showUpdateState(34) with a host shows the network error texts and the action
     * button. With no host, any state, even an invalid one, returns without effect.
     */
    public final void showUpdateState(int state) {
        // The host is cast to UpdateCheckerActivity, so it must be that class whenever it is set.
        UpdateCheckerView updateCheckerView = (UpdateCheckerView) this.host;
        if (updateCheckerView != null) {
            UpdateCheckerActivity activity = (UpdateCheckerActivity) updateCheckerView;

            // title and progress are reused across the steps of a case, and title holds the title,
            // subtitle or button view depending on the step.
            View title = null;
            View progress = null;
            // Each case returns inside its own block, so no case falls through to the next.
            switch (state) {
                // 32 hides the included message and hides the container (8 is View.GONE). Every
                // step re-reads binding and is skipped when binding or includedBinding is null.
                case 32:
                    ItemBaseBinding binding = activity.binding;
                    ToggleButtonBinding includedBinding = null;
                    if (binding != null) {
                        includedBinding = binding.includedBinding;
                    }

                    if (includedBinding != null) {
                        includedBinding.setEnabled(Boolean.FALSE);
                    }

                    binding = activity.binding;
                    if (binding != null) {
                        progress = binding.container;
                    }

                    if (progress != null) {
                        progress.setVisibility(8);
                        return;
                    }

                    return;
                // 33 hides the included message and shows the container (0 is View.VISIBLE).
                case 33:
                    binding = activity.binding;
                    includedBinding = null;
                    if (binding != null) {
                        includedBinding = binding.includedBinding;
                    }

                    if (includedBinding != null) {
                        includedBinding.setEnabled(Boolean.FALSE);
                    }

                    binding = activity.binding;
                    if (binding != null) {
                        progress = binding.container;
                    }

                    if (progress != null) {
                        progress.setVisibility(0);
                        return;
                    }

                    return;
                // 34 is the network error state: it shows the included message, sets both error
                // texts, shows the action button and hides the container.
                case 34:
                    binding = activity.binding;
                    includedBinding = null;
                    if (binding != null) {
                        includedBinding = binding.includedBinding;
                    }

                    if (includedBinding != null) {
                        includedBinding.setEnabled(Boolean.TRUE);
                    }

                    binding = activity.binding;
                    // No else is needed on this first lookup, because title still holds its
                    // initial null.
                    if (binding != null &&
                            (includedBinding = binding.includedBinding) != null) {
                        title = includedBinding.titleView;
                    }

                    if (title != null) {
                        ((TextView) title).setText(
                            activity.getString(R.string.common_network_error_1)
                        );
                    }

                    binding = activity.binding;
                    if (binding != null && (includedBinding = binding.includedBinding) != null) {
                        title = includedBinding.subtitleView;
                    }
                    else {
                        // Resetting to null stops the title view from the previous step from
                        // receiving the subtitle text when the included binding is gone.
                        title = (TextView) null;
                    }

                    if (title != null) {
                        ((TextView) title).setText(
                            activity.getString(R.string.common_network_error_2)
                        );
                    }

                    binding = activity.binding;
                    if (binding != null && (includedBinding = binding.includedBinding) != null) {
                        title = includedBinding.actionButton;
                    }
                    else {
                        // Cleared again so that a missing button never makes the subtitle view
                        // visible in its place.
                        title = (TextView) null;
                    }

                    if (title != null) {
                        title.setVisibility(0);
                    }

                    binding = activity.binding;
                    if (binding != null) {
                        progress = binding.container;
                    }

                    if (progress != null) {
                        progress.setVisibility(8);
                        return;
                    }

                    return;
                // 35 is the up-to-date state: it shows the included message, sets the title, and
                // hides the subtitle, the action button and the container.
                case 35:
                    binding = activity.binding;
                    includedBinding = null;
                    if (binding != null) {
                        includedBinding = binding.includedBinding;
                    }

                    if (includedBinding != null) {
                        includedBinding.setEnabled(Boolean.TRUE);
                    }

                    binding = activity.binding;
                    if (binding != null && (includedBinding = binding.includedBinding) != null) {
                        title = includedBinding.titleView;
                    }
                    else {
                        title = (TextView) null;
                    }

                    if (title != null) {
                        ((TextView) title).setText(
                            activity.getString(R.string.update_checker_up_to_date)
                        );
                    }

                    binding = activity.binding;
                    if (binding != null && (includedBinding = binding.includedBinding) != null) {
                        title = includedBinding.subtitleView;
                    }
                    else {
                        title = (TextView) null;
                    }

                    if (title != null) {
                        title.setVisibility(8);
                    }

                    binding = activity.binding;
                    if (binding != null && (includedBinding = binding.includedBinding) != null) {
                        title = includedBinding.actionButton;
                    }
                    else {
                        title = (TextView) null;
                    }

                    if (title != null) {
                        title.setVisibility(8);
                    }

                    binding = activity.binding;
                    if (binding != null) {
                        progress = binding.container;
                    }

                    if (progress != null) {
                        progress.setVisibility(8);
                        return;
                    }

                    return;

                default:
                    // This is reached only when a host is set. Concat.concatInt builds the message
                    // from the prefix and the state, for example state 31.
                    throw new IllegalArgumentException(
                        Concat.concatInt(
                            "Invalid state: ",
                            state
                        )
                    );
            }
        }
    }
}
