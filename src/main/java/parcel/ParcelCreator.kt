/*
 * Both methods switch on kind; any kind other than 12 throws IllegalArgumentException.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType

/** Parcelable creators chosen by [kind]; 12 reads an EpisodePurchaseDialogType back by its name. */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The parcel must hold the constant's name: a null string throws NullPointerException, an
        // unknown name IllegalArgumentException.
        12 -> EpisodePurchaseDialogType.valueOf(parcel.readString()!!)
        else -> throw IllegalArgumentException("unknown creator $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        12 -> arrayOfNulls<EpisodePurchaseDialogType>(size)
        else -> throw IllegalArgumentException("unknown creator $kind")
    } as Array<T?>
}
