package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/** `CallbackManager` を使用すると、アクティビティ結果のコールバックを処理できます。*/
interface CallbackManager {

    /**
     * CallbackManager からアクティビティ結果を処理します。
     *
     * @param requestCode アクティビティに戻されたリクエスト コード
     * @param resultCode アクティビティから返された結果コード
     * @param data アクティビティが返すデータ
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Holds the three onActivityResult arguments as one value that compares by content.
     */
    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)

    object Factory {
        @JvmStatic
        fun create(): CallbackManager {
            // Each call returns a new instance, so callers never share one.
            return CallbackManagerImpl()
        }
    }
}
