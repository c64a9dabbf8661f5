/*
 * Holds one string in a MutableLiveData. load passes that object and the given id to
 * k_2.setValueOnAnyThread, and both text and getLiveData return that same object.
 */
package app.statelive

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.k_2

class PageTextHolder private constructor() : BaseViewModelB() {
    constructor(i: Int) : this()

    override fun load(id: String) {
        k_2.setValueOnAnyThread(mutableText, id)
    }
    val mutableText = MutableLiveData<String>()
    val text = mutableText

    override fun getLiveData(): MutableLiveData<String> = mutableText
}
