/*
 * Lists store items as rows that show an image, an adult flag, a title, a formatted discounted
 * price and a discount percentage. Each bind replaces the holder's click job, so a click opens the
 * item currently shown, and then builds a DiscountedComicModel. The price is formatted with the
 * holder's own number format once its currency has been set from the item's currency code.
 */
package app.home.order

import app.recyclerview.DetachAwareAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.library.data.core.home.HomeStorefarm
import app.databinding.ComicItemBinding6
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import app.flow.throttleFirst
import java.util.Currency

class StorefarmAdapter(
    val lifecycleOwner: LifecycleOwner,
    val storefarms: List<HomeStorefarm>
) : DetachAwareAdapter() {

    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount() = storefarms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ComicItemBinding6 = ComicItemBinding6.inflate(inflater, parent, false)
        return StorefarmViewHolder(binding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as StorefarmViewHolder)
        val storefarm = storefarms[position]

        // Item clicks are handled for as long as the owner's lifecycle scope is active.
        clickJobs.remove(viewHolder)?.cancel()
        // Throttled clicks on actionView run OpenStorefarmCoroutine for this item.
        clickJobs[viewHolder] = b0_2.launchIn(
            b0_2.onEach(OpenStorefarmCoroutine(viewHolder, storefarm, null), b0_2.clicks(viewHolder.actionView).throttleFirst()),
            viewHolder.owner.lifecycleScope
        )

        (viewHolder.binding as? ComicItemBinding6)?.run {
            val comicImage = storefarm.imageUrl
            val comicAdult = storefarm.adult
            val comicTitle = storefarm.title
            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognise, which ends this bind.
            val currency = Currency.getInstance(storefarm.currency)

            // The format belongs to the holder and is reused across binds, so the currency is set
            // again for every item.
            viewHolder.priceFormat.currency = currency
            // A price led by the Korean currency symbol is shown with "원" after the amount instead.
            val comicPriceText =
                viewHolder.priceFormat.format(storefarm.discountedPrice).run {
                    // Only a symbol at index 0 is moved: with the holder's symbol S, "S1,200"
                    // becomes "1,200원", and text with the symbol elsewhere or missing stays as
                    // formatted.
                    viewHolder.currencySymbol.let { symbol ->
                        if (indexOf(symbol) == 0) {
                            removePrefix(symbol) + "원"
                        } else {
                            this
                        }
                    }
                }

            var discountedRateText = ""
            // The rate is a fraction: 0.25 gives "25%", 0.129 gives "12%" because toInt truncates,
            // and 0.0 or below leaves the text empty.
            if (storefarm.discountedRate > 0.0) {
                discountedRateText = "${(storefarm.discountedRate * 100).toInt()}%"
            }

            setModel(DiscountedComicModel(
                comicAdult,
                comicImage,
                comicTitle,
                comicPriceText,
                discountedRateText
            ))
            executePendingBindings()
        }
    }
}
