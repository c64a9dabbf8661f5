package common

import androidx.fragment.app.Fragment
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel
import episodelist.EpisodeListArgKey

/** Reads the arguments the comic info panel is opened with. */
object SharedCompanion {
    /** The comic detail ShowComicInfoAction stores in the panel's arguments; throws when it is missing. */
    fun comicArguments(fragment: Fragment): EpisodeListDetailComicUIModel =
        requireNotNull(fragment.requireArguments().getParcelable(EpisodeListArgKey.ComicDetail.value))
}
