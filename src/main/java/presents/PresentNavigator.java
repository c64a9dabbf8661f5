/*
 * Holds an integer kind and gives card code small helpers that read comic and genre ids from a
 * fragment's arguments, log a content-select event and build the all-episodes purchase dialog. The
 * kind only changes which argument key getGenreId reads. The two-argument constructor first
 * narrows the kind to a fixed set, while the one-argument constructor keeps any value.
 */
package presents;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorvarix.comics.R;

import analytics.AnalyticsEvents;

import app.ranking6.GenreParam;

import app.comic.purchase2.ComicKey;
import app.comic.purchase2.PurchaseAllEpisodesDialog;

import app.ranking.detail.PartialRankingKey;

import kotlin.Pair;

public final class PresentNavigator {
    public int kind;

    public PresentNavigator(int kind) {
        this.kind = kind;
    }

    // Only the known kinds are kept; any other kind falls back to 0.
    public PresentNavigator(int kind, int feature) {
        this.kind = kind;
        // Example: kind 7 stays 7, while 4 or 30 become 0, so getGenreId then reads the ranking
        // key.
        switch (kind) {
            case 1:
                this.kind = 1;
                break;
            case 5:
                this.kind = 5;
                break;
            case 7:
                this.kind = 7;
                break;
            case 8:
                this.kind = 8;
                break;
            case 9:
                this.kind = 9;
                break;
            case 10:
                this.kind = 10;
                break;
            case 11:
                this.kind = 11;
                break;
            case 12:
                this.kind = 12;
                break;
            case 21:
                this.kind = 21;
                break;
            case 22:
                this.kind = 22;
                break;
            case 25:
                this.kind = 25;
                break;
            case 26:
                this.kind = 26;
                break;
            default:
                this.kind = 0;
                break;
        }
    }

    public static final long getComicId(Fragment f) {
        int zero = PurchaseAllEpisodesDialog.zero;
        Bundle arguments = f.getArguments();
        // A fragment without arguments gives 0, and Bundle.getLong also returns 0 when the key is
        // absent.
        long comicId = arguments != null ? arguments.getLong(ComicKey.ComicId.getValue()) : 0L;
        return comicId;
    }

    public final String getGenreId(Fragment f) {
        switch (this.kind) {
            // Kind 7 reads the genre parameter key and every other kind reads the partial-ranking
            // key. Both fall back to "_all" when the arguments or the value are missing.
            case 7:

                Bundle arguments3 = f.getArguments();
                String genreId3 = arguments3 != null ? arguments3.getString(GenreParam.GenreId.getValue()) : null;
                if (genreId3 == null) {
                    genreId3 = "_all";
                }
                return genreId3;
            default:
                Bundle arguments2 = f.getArguments();
                String genreId2 = arguments2 != null ? arguments2.getString(PartialRankingKey.GenreId.getValue()) : null;
                if (genreId2 == null) {
                    genreId2 = "_all";
                }
                return genreId2;
        }
    }

    public final void logComicClick(String comic, String referer) {
        // Every kind, the default included, records the same content-select event with the comic
        // and referer passed through unchanged.
        switch (this.kind) {
            case 4:
                AnalyticsEvents.trackContentSelect(comic, referer);
                break;
            case 15:
                AnalyticsEvents.trackContentSelect(comic, referer);
                break;
            case 20:
                AnalyticsEvents.trackContentSelect(comic, referer);
                break;
            default:
                AnalyticsEvents.trackContentSelect(comic, referer);
                break;
        }
    }

    public static PurchaseAllEpisodesDialog createInstance(long comicId, long updatedAt) {
        PurchaseAllEpisodesDialog dialog = new PurchaseAllEpisodesDialog();
        // The dialog gets no frame and the bottom-sheet theme, and it carries the comic id and
        // update time as longs under the comic keys.
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_BottomSheetDialog);
        dialog.setArguments(BundleKt.bundleOf(new Pair[]{
                new Pair(ComicKey.ComicId.getValue(), Long.valueOf(comicId)),
                new Pair(ComicKey.ComicUpdatedAt.getValue(), Long.valueOf(updatedAt))
        }));
        return dialog;
    }

}
