package com.lorvarix.comics.view.search.result.tags

import androidx.lifecycle.ViewModelProvider
import search.tag.SearchTagSectionsComponent

/** Fills the tag tab from its component: the server, the tag sections, the shared search state and the keyword. */
internal fun SearchTagSectionsComponent.inject(fragment: SearchResultTagsFragment) {
    fragment.server = contextHolder.getServer()
    fragment.viewModelFactory = tagSectionsProvider.get() as ViewModelProvider.Factory
    fragment.parentPresenterFactory = sectionsProvider.get() as ViewModelProvider.Factory
    fragment.queryPresenterFactory = pagingProvider.get() as ViewModelProvider.Factory
}
