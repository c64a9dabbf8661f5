package kotlin.jvm.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * Statics that R8 merged under this name; the account sync view model sets its state through
 * setValue.
 */
public final class CommentsProviderKt {
    private CommentsProviderKt() {
    }

    /** liveData.value = value (main thread) */
    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        liveData.setValue(value);
    }
}
