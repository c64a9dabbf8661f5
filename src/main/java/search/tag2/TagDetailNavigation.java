/*
 * Coroutine body that opens the tag detail screen for the tag shown in a search preview row.
 * create copies the holder and tag into a fresh instance for each continuation, and invoke creates
 * one and runs it at once. invokeSuspend logs the tag label through the holder's ComicHelper, then
 * starts the activity from the row's context.
 */
package search.tag2;

import android.content.Context;

import checks.RuntimeChecks;
import app.comic.ComicHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import app.navigation2.NavigationIntents;
import kotlin.Unit;

import com.lorvarix.comics.view.tag.detail.TagDetailActivity;
import com.lorvarix.library.data.core.tag.Tag;

public final class TagDetailNavigation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchPreviewTagsViewHolder holder;
    public final Tag tag;

    public TagDetailNavigation(SearchPreviewTagsViewHolder holder, Tag tag, Continuation continuation){
        super(2, continuation);
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation){
        return new TagDetailNavigation(holder, tag, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation){
        return ((TagDetailNavigation) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value){
        RuntimeChecks.throwOnFailure(value);
        SearchPreviewTagsViewHolder holder = this.holder;
        Context context = holder.actionView.getContext();
        Tag tag = this.tag;
        ComicHelper comicHelper = holder.tagAdapter;
        String label = tag.getLabel();
        // The label is checked for null before it is logged; getLabel is called again when
        // building the intent.
        Intrinsics.checkNotNullParameter(label, "tag");
        comicHelper.logAction(label);
        // The context is fetched afresh and used only when it is non-null. When it is null, no
        // activity starts, but the label has already been logged.
        context = holder.actionView.getContext();
        if(context != null){
            // Static read that makes sure the activity class is initialised
            int initialValue = TagDetailActivity.initialValue;
            context.startActivity(NavigationIntents.tagDetailIntent(context, tag.getLabel()));
        }
        return Unit.INSTANCE;
    }
}
