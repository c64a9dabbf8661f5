/*
 * Keeps a single MutableLiveData string that text and getLiveData both expose. load hands it,
 * together with the id, to k_2.setValueOnAnyThread.
 */
package app.statelive

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.k_2

class TextHolder private constructor() : BaseViewModelA() {
    constructor(i: Int) : this()

    override fun load(id: String) {
        k_2.setValueOnAnyThread(mutableText, id)
    }
    val mutableText = MutableLiveData<String>()
    val text = mutableText

    override fun getLiveData(): MutableLiveData<String> = mutableText
}
