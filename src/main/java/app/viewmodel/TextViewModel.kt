/*
 * Holds the search keyword in one LiveData: setKeyword writes it, null included, and
 * getKeywordState returns that same holder.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

class TextViewModel : SearchViewModel() {

    private val textLiveData = MutableLiveData<String>()

    override fun setKeyword(text: String?) {
        textLiveData.value = text
    }

    override fun getKeywordState(): MutableLiveData<String> = textLiveData
}
