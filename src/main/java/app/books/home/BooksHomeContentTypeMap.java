/*
 * Lookup table from each BooksHomeContentType ordinal to a case number, used by a switch over that
 * enum. PublisherBanner maps to 1, UndefinedBanner to 2 and UndefinedComic to 3; any other
 * constant stays at 0.
 */
package app.books.home;

import com.lorvarix.library.data.core.book.BooksHomeContentType;

public abstract class BooksHomeContentTypeMap {
	public static final int[] $SwitchMap$com$lorvarix$library$data$core$book$BooksHomeContentType;

	static {
		int[] mapping = new int[BooksHomeContentType.values().length];
		try {
			// Each entry sits in its own try, so a constant missing at runtime raises a
			// NoSuchFieldError that is skipped, and that slot stays 0.
			mapping[BooksHomeContentType.PublisherBanner.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[BooksHomeContentType.UndefinedBanner.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[BooksHomeContentType.UndefinedComic.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$lorvarix$library$data$core$book$BooksHomeContentType = mapping;
	}
}
