/*
 * Asks the user to confirm removing collection items. When the fragment has an activity, it
 * records the delete tap and shows a dialog with a title, a message, a delete button and a cancel
 * button. The delete button's DialogClickListener is built with code 1, the fragment and the
 * activity. The cancel button gets a separate listener built with the fragment and 5.
 */
package app.collections3;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowRemoveConfirmAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public ShowRemoveConfirmAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowRemoveConfirmAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs a fresh copy that holds the same fragment.
        return ((ShowRemoveConfirmAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        // An activity, not just a Context, is needed to build the dialog. Without one, neither the
        // tracking nor the dialog happens.
        FragmentActivity context = fragment.getActivity();
        if (context != null) {
            // The delete tap is tracked before the dialog opens, whichever button is later
            // chosen.
            fragment.spacingDecoration.trackDelete();
            // create().show() opens the dialog at once; the action returns without waiting for a
            // button.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.collections_fragment_remove_title)
                    .setMessage(R.string.collections_fragment_remove_message)
                    .setPositiveButton(R.string.library_fragment_options_menu_delete, new DialogClickListener(1, fragment, context))
                    .setNegativeButton(R.string.action_cancel, new com.facebook.login.DialogClickListener(fragment, 5))
                    .create().show();
        }

        return Unit.INSTANCE;
    }
}
