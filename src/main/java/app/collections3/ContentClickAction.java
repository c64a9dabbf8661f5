/*
 * Handles a tap on a collection row as a Kotlin suspend lambda. invoke makes a fresh copy through
 * create and runs invokeSuspend once, which finishes without suspending. A Comic is tracked and
 * opens its collection list screen by alias. A Novel is tracked and then shows a confirmation
 * dialog whose OK listener receives the novel and the Context. Nothing happens when the row has no
 * Context or the content is neither type.
 */
package app.collections3;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.novel.Content;
import com.lorvarix.library.data.core.novel.Novel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionItemHolder holder;
    public final Content content;

    public ContentClickAction(CollectionItemHolder collectionItemHolder, Content content, Continuation continuation) {
        super(2, continuation);
        this.holder = collectionItemHolder;
        this.content = content;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentClickAction(this.holder, this.content, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is cast to Unit, so only Unit or null may be passed; the copy holds
        // the same holder and content.
        return ((ContentClickAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The Context comes from the row's root layout, which the holder keeps as actionLayout.
        final Context context1 = this.holder.actionLayout.getContext();
        if (context1 != null) {
            final Content item1 = this.content;
            NavigationTracker analytics = this.holder.analytics;
            if (item1 instanceof Comic) {
                Comic comic1 = (Comic) item1;
                analytics.openComic(comic1.getTitle(), "library.collection");
                Intent intent = CollectionListActivity.Companion.getArgs().createIntent(context1, comic1.getAlias());
                context1.startActivity(intent);
            } else if (item1 instanceof Novel) {
                // Novel taps go through the same openComic call and source string as comics,
                // before the dialog shows, so the event is sent even if the user cancels.
                analytics.openComic(((Novel) item1).getTitle(), "library.collection");
                final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context1);
                dialog.setTitle(R.string.collections_fragment_go_to_novel_title)
                        .setMessage(R.string.collections_fragment_go_to_novel_description)
                        .setPositiveButton(R.string.action_ok, new DialogClickListener(0, item1, context1))
                        .setNegativeButton(R.string.action_cancel, new app.bribetix.DialogClickListener(2))
                        .create().show();
            }
        }
        return Unit.INSTANCE;
    }
}
