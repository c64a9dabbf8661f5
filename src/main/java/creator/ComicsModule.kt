/*
 * Restores presenter models from a Parcel: one creator serves five model types, picked by the kind
 * number given at construction, and newArray makes a typed array for the same kind. Each branch
 * reads values strictly in the order they were written. Nullable values are preceded by an int
 * flag. An unknown kind throws IllegalArgumentException.
 */
package creator

import android.os.Parcel
import android.os.Parcelable
import com.lorvarix.comics.presenter.billing.model.CoinProductMeta
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.comics.presenter.billing.model.ProductItem
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel

/**
 * The Parcelable creators of the presenter models, chosen by [kind]; each reads the fields back in
 * the order the model's writeToParcel writes them.
 */
class ComicsModule(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Each nullable Long is a presence int followed by the value; for example, 0 gives null
        // and reads no long, while 1 then 500 gives 500L.
        5 -> CoinProductMeta(
            parcel.readString(),
            readBooleanOrNull(parcel),
            readBooleanOrNull(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )
        // The first three strings must be present, or !! throws; the fourth may be null.
        6 -> PaymentBanner(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
        7 -> {
            val id = parcel.readString()!!
            val method = parcel.readString()!!
            val label = parcel.readString()!!
            val type = parcel.readString()!!
            // The params map is a count followed by that many key and value string pairs; a count
            // of 2 reads four strings.
            val size = parcel.readInt()
            val params = HashMap<String, String>(size)
            repeat(size) { params[parcel.readString()!!] = parcel.readString()!! }
            // The two booleans are stored as ints, where any non-zero value is true.
            PaymentMethod(
                id, method, label, type, params, parcel.readInt(), parcel.readString()!!,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!
            )
        }
        8 -> ProductItem(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        9 -> {
            val id = parcel.readString()!!
            val alias = parcel.readString()!!
            // The flag is stored as an int, where any non-zero value is true.
            val fromEpub = parcel.readInt() != 0
            val thumbnailUrl = parcel.readString()!!
            val synopsis = parcel.readString()!!
            val publisher = parcel.readString()!!
            val label = parcel.readString()!!
            val editorComment = parcel.readString()!!
            val tags = parcel.createStringArrayList()!!
            // The related comics are a count and then each one through
            // RelatedComic.createFromParcel; a count of 0 gives an empty list.
            val count = parcel.readInt()
            val related = ArrayList<EpisodeListDetailUIModel.RelatedComic>(count)
            repeat(count) { related.add(EpisodeListDetailUIModel.RelatedComic.createFromParcel(parcel)) }
            EpisodeListDetailComicUIModel(
                id, alias, fromEpub, thumbnailUrl, synopsis, publisher, label, editorComment, tags, related
            )
        }
        else -> throw IllegalArgumentException("unknown creator $kind")
    }

    /**
     * Returns a null-filled array of the kind's model type, cast to Array<Any?>.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        5 -> arrayOfNulls<CoinProductMeta>(size)
        6 -> arrayOfNulls<PaymentBanner>(size)
        7 -> arrayOfNulls<PaymentMethod>(size)
        8 -> arrayOfNulls<ProductItem>(size)
        9 -> arrayOfNulls<EpisodeListDetailComicUIModel>(size)
        else -> throw IllegalArgumentException("unknown creator $kind")
    } as Array<Any?>

    /** A lone 0 is null; otherwise the flag is followed by 0 or 1. */
    private fun readBooleanOrNull(parcel: Parcel): Boolean? =
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
}
