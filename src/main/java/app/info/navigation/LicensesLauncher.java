/*
 * Suspend lambda that opens the licenses screen for a SettingsInformationFragment. invoke()
 * creates a new instance tied to the supplied continuation through create(), then runs
 * invokeSuspend. invokeSuspend launches the activity only if the fragment can still provide a
 * context.
 */
package app.info.navigation;

import android.content.Context;

import app.push.Preconditions;

import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LicensesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment fixed at construction; create() copies it into each new instance, so the launch
     * always goes through this fragment.
     */
    public final SettingsInformationFragment owner;

    public LicensesLauncher(SettingsInformationFragment settingsInformationFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsInformationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LicensesLauncher(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any first argument that is not a Unit fails the cast; the body is always resumed with
        // Unit.INSTANCE.
        return ((LicensesLauncher) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SettingsInformationFragment settingsInformationFragment = this.owner;
        Context context = settingsInformationFragment.getContext();
        // A detached fragment has no context, so the intent is not built and nothing starts.
        if (context != null) {
            settingsInformationFragment.startActivity(SettingsInformationLicensesActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
