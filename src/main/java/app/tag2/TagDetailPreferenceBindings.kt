package app.tag2

import app.ranking.detail2.TagDetailPreferenceFragment

/** The tag detail graph as the preference sheet sees it: injects its two presenter factories. */
interface TagDetailPreferenceBindings {
    fun inject(fragment: TagDetailPreferenceFragment)
}
