/*
 * Suspend lambda, run with a Unit value, that opens BooksActivity from BooksHomeFragment. It reads
 * the Genre held by the view model's getUserId value, puts that genre's id in the intent under
 * GenreIdKey.GenreId, and starts the activity. invoke runs the body once and always returns Unit.
 */
package app.books.home;

import android.content.Context;
import android.content.Intent;

import app.books.GenreIdKey;

import com.lorvarix.comics.view.book.BooksActivity;
import com.lorvarix.library.data.core.genre.Genre;

import kotlin.Unit;

import app.common.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import kotlin.jvm.functions.Function2;

public final class OpenBooksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final BooksHomeFragment fragment;

	public OpenBooksCoroutine(BooksHomeFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new OpenBooksCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// The cast requires a Unit first argument; create then drops it and binds only the
		// continuation.
		OpenBooksCoroutine coroutine = (OpenBooksCoroutine) this.create((Unit) value, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Preconditions.throwOnFailure(result);
		BooksHomeFragment fragment = this.fragment;
		Context context = fragment.getContext();
		// A fragment not attached to a host has no context, so nothing is started and the body
		// just returns Unit.
		if (context != null) {
			// The cast expects a Genre or null; a null value takes the fallback below.
			Genre genre = (Genre) fragment.getViewModel().getUserId().getValue();
			String genreId;
			// Falls back to all genres when none is selected
			if (genre == null || (genreId = genre.getId()) == null) {
				genreId = "_all";
			}
			Intent intent = new Intent(context, BooksActivity.class);
			// genreId is non-null here on both paths.
			CommonUtils.putQueryExtraNullable(intent, GenreIdKey.GenreId, genreId);
			fragment.startActivity(intent);
		}
		return Unit.INSTANCE;
	}
}
