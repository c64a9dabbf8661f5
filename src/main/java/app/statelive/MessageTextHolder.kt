package app.statelive

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.k_2

class MessageTextHolder private constructor() : BaseViewModelC() {
    constructor(i: Int) : this()

    override fun load(id: String) {
        k_2.setValueOnAnyThread(mutableText, id)
    }
    val mutableText = MutableLiveData<String>()
    /**
     * text exposes mutableText itself, and load hands that object to k_2.setValueOnAnyThread.
     */
    val text = mutableText

    override fun getLiveData(): MutableLiveData<String> = mutableText
}
