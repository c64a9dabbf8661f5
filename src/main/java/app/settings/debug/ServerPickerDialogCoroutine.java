/*
 * Shows a single-choice dialog for picking a server from a DebugSettingsFragment. The rows come
 * from the settings_debug_container_servers array. The checked row is the index the view model
 * finds for the name of the fragment's current ServerEnvironment. invoke creates a fresh instance
 * and runs invokeSuspend at once, and nothing is shown while the fragment lacks a context.
 */
package app.settings.debug;

import android.content.Context;

import app.push.Preconditions;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.di7.Intrinsics;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.comic4.ServerEnvironment;

import app.state2.SettingsViewModelBase;

public final class ServerPickerDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugSettingsFragment this$0;

    public ServerPickerDialogCoroutine(DebugSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerPickerDialogCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ServerPickerDialogCoroutine coroutine = (ServerPickerDialogCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        DebugSettingsFragment fragment = this.this$0;
        Context context = fragment.getContext();
        if (context != null) {
            int stable = DebugSettingsFragment.stable;
            SettingsViewModelBase viewModel = fragment.getViewModel();
            String[] stringArray = fragment.getResources().getStringArray(R.array.settings_debug_container_servers);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026_debug_container_servers)");
            // This list only feeds the index lookup; the dialog reads its rows from the same array
            // resource, so a position in the list is the same row in the dialog.
            List list = ArraysKt.toList(stringArray);
            ServerEnvironment server = fragment.componentHolder;
            // An unset componentHolder stops the step with an exception naming the server
            // property, so no dialog is built without a current server to preselect from.
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            // Preselects the entry matching the current server
            int selectedIndex = viewModel.findReleaseServerIndex(server.name(), list);
            // For example, with three entries and a selectedIndex of 1, the second row starts
            // checked. Clicks go to a DialogClickListener built with the fragment and 8.
            new MaterialAlertDialogBuilder(context).setTitle(R.string.settings_debug_server_title)
                    .setSingleChoiceItems(R.array.settings_debug_container_servers, selectedIndex, new com.facebook.login.DialogClickListener(fragment, 8))
                    .show();
        }
        return Unit.INSTANCE;
    }
}
