package explore.detail

import androidx.lifecycle.ViewModelProvider
import app.banner.di2.ExploreDetailTagsComponent

/** Hands the tag row its factories: its menu of tags and the container's explore detail. */
internal fun ExploreDetailTagsComponent.inject(fragment: ExploreDetailTagsFragment) {
    fragment.presenterFactory = tagsUseCaseProvider.get() as ViewModelProvider.Factory
    fragment.parentPresenterFactory = viewModelProvider.get() as ViewModelProvider.Factory
}
