/*
 * Runs as a coroutine body that, for a Comic, adds a purchase bottom sheet through the child
 * fragment manager of the holder's fragment. Any other content kind does nothing. create rebuilds
 * the lambda with the same holder and content for each run.
 */
package app.collections3;

import androidx.fragment.app.FragmentTransaction;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.novel.Content;

import presents.PresentNavigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.comic.purchase2.PurchaseAllEpisodesDialog;

public final class ShowPurchaseDialogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Content content;
    public final CollectionItemHolder owner;

    public ShowPurchaseDialogSuspend(CollectionItemHolder collectionItemHolder, Content content2, Continuation continuation) {
        super(2, continuation);
        this.content = content2;
        this.owner = collectionItemHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPurchaseDialogSuspend(this.owner, this.content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowPurchaseDialogSuspend) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Content content2 = this.content;
        // Only Comic content shows the dialog; anything else falls through and returns Unit.
        if (content2 instanceof Comic) {
            try {
                // A failure here, such as an id that Long.parseLong rejects or a fragment that is
                // no longer attached, is caught, and no dialog is shown.
                FragmentTransaction transaction = this.owner.fragment.getChildFragmentManager().beginTransaction();
                int index = PurchaseAllEpisodesDialog.DEFAULT_INDEX;
                // commitAllowingStateLoss lets the add go through even after the host has saved
                // its state, where commit would throw. The tag lets the fragment manager find the
                // dialog by name.
                transaction.add(PresentNavigator.createInstance(Long.parseLong(((Comic) content2).getId()), ((Comic) content2).getUpdatedAt()), "EpisodePurchaseBottomSheetDialog").commitAllowingStateLoss();
            } catch (Throwable unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
