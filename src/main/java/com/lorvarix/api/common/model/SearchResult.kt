/*
 * Search response holding its list of sections under the JSON key sections.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class SearchResult(@SerializedName("sections") val sections: List<SearchSection>)
