package app.tag2

import app.ranking.detail2.TagDetailFragment

/** The tag detail graph as the tag detail list sees it: injects its presenter factory. */
internal interface TagDetailBindings {
    fun inject(fragment: TagDetailFragment)
}
