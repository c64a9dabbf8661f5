/*
 * Coroutine body run when a tag search row is tapped. It logs the tag's label through the view
 * holder's ComicHelper, then starts the tag detail screen from the holder's view context. create
 * copies the holder and tag into a fresh instance for each continuation, and invoke builds one and
 * runs it at once. invokeSuspend does all the work without suspending.
 */
package app.search3;

import android.content.Context;
import android.content.Intent;

import app.di7.Intrinsics;
import app.navigation2.NavigationIntents;

import com.lorvarix.comics.view.tag.detail.TagDetailActivity;
import com.lorvarix.library.data.core.tag.Tag;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class TagDetailOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagSearchViewHolder holder;
    public final Tag tag;
    public TagDetailOpener(final TagSearchViewHolder holder, final Tag tag, final Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.tag = tag;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new TagDetailOpener(this.holder, this.tag, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Because invokeSuspend never suspends, the work is finished by the time invoke returns
        // Unit.
        final TagDetailOpener opener = (TagDetailOpener) this.create((Unit) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        opener.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result passed in from a resumed continuation is rethrown before anything is
        // logged or started.
        ResultKt.throwOnFailure(o);
        final TagSearchViewHolder holder = this.holder;
        holder.actionView.getContext();
        final Tag tag = this.tag;
        final String label = tag.getLabel();
        Intrinsics.checkNotNullParameter(label, "tag");
        holder.viewModel.logAction(label);
        final Context context = holder.actionView.getContext();
        // Navigation is skipped when there is no context, but the label has already been logged
        // either way.
        if (context != null) {
            int initialValue = TagDetailActivity.initialValue;
            // The intent carries the tag's label, the same string that was logged.
            final Intent tagDetailIntent = NavigationIntents.tagDetailIntent(context, tag.getLabel());
            context.startActivity(tagDetailIntent);
        }
        return Unit.INSTANCE;
    }
}
