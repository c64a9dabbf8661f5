/*
 * Binds one CollectionListComicUIModel, the payment, onto a collection detail view tree.
 * setPayment stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request
 * a rebind that later runs executeBindings. executeBindings takes and clears the dirty bits under
 * the object's lock and reads every model field once. It then works out a visibility for each
 * optional view from whether its backing value is present or non-empty, and pushes text, image and
 * visibility into the views. The private constructor reads views from the fourteen-slot array
 * built by ViewDataBinding.mapBindings, and the init block stores the rest and clears their tags
 * before the first full invalidate.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.binding2.BindingAdapters
import app.episode.CollectionListComicUIModel

class CollectionDetailBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
    : PaymentBinding(bindingComponent, root, bindings[9/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView, bindings[13/*com.google.android.material.button.MaterialButton!*/] as MaterialButton, bindings[2/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView, bindings[11/*com.google.android.material.button.MaterialButton!*/] as MaterialButton, bindings[4/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView, bindings[5/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView, bindings[1/*androidx.appcompat.widget.AppCompatImageView!*/] as AppCompatImageView, bindings[3/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView, bindings[10/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView) {
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x2, because
     * this initializer runs before that later init block. Bit 0x1 means a new payment and 0x2
     * means a full rebind; executeBindings acts only when one of those two is present.
     */
    private var mDirtyFlags = -1L
    val collectView: MaterialTextView
    val constraintRoot: ConstraintLayout
    val countView: MaterialTextView
    val descriptionView: MaterialTextView
    override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and reset use the same lock as setPayment and invalidateAll. A change that
        // lands after the snapshot therefore sets fresh bits for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Payment = this.payment
        var Payment_artistsDescription: String? = null
        var Payment_thumbnailUrl: String?
        var Payment_title: String?
        var Payment_copyright: String?
        var Payment_rating: String?
        var Payment_comicContinuousState: app.episode.state.EpisodeState?
        var Payment_genre: String?
        var Payment_publishersDescription: String?
        var titleTextVisibility: Int
        var firstLabelVisibility: Int
        var secondLabelVisibility: Int
        var thirdLabelVisibility: Int
        var footerLabelVisibility: Int
        var constraintRootVisibility: Int
        var descriptionViewVisibility: Int
        var countViewVisibility: Int
        var collectViewVisibility: Int
        // The mask 0x3 covers both the payment bit and the full-rebind bit, so values are derived
        // only when one of them is set.
        if (dirtyFlags and 0x3L != 0L) {
            var Payment_hasSide: Boolean
            var Payment_isCrossView: Boolean
            var Payment_hasBgm: Boolean
            // A null payment leaves every string null and every flag false, which further down
            // hides every optional view and also the root.
            if (Payment != null) {
                Payment_hasSide = Payment.hasSide
                Payment_isCrossView = Payment.isCrossView
                Payment_thumbnailUrl = Payment.thumbnailUrl
                Payment_artistsDescription = Payment.artistsDescription
                Payment_title = Payment.title
                Payment_hasBgm = Payment.hasBgm
                Payment_copyright = Payment.copyright
                Payment_rating = Payment.rating
                Payment_comicContinuousState = Payment.comicContinuousState
                Payment_genre = Payment.genre
                Payment_publishersDescription = Payment.publishersDescription
            } else {
                Payment_rating = null
                Payment_comicContinuousState = null
                Payment_genre = null
                Payment_publishersDescription = null
                Payment_copyright = null
                Payment_thumbnailUrl = null
                Payment_artistsDescription = null
                Payment_title = null
                Payment_hasSide = false
                Payment_isCrossView = false
                Payment_hasBgm = false
            }
            val Payment_isNotNull = (Payment != null)
            // Each block of this kind records the chosen branch as a higher bit in the local
            // snapshot only, never in mDirtyFlags.
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_isNotNull) dirtyFlags = dirtyFlags or 0x800L else dirtyFlags = dirtyFlags or 0x400L
            }
            Payment_hasSide = safeUnbox(Payment_hasSide)
            Payment_isCrossView = safeUnbox(Payment_isCrossView)
            Payment_hasBgm = safeUnbox(Payment_hasBgm)
            // 0 is View.VISIBLE and 8 is View.GONE, the pair used for every visibility here. This
            // one stays GONE unless the genre turns out to have text.
            secondLabelVisibility = 8
            constraintRootVisibility = if (Payment_isNotNull) 0 else 8
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_hasSide) dirtyFlags = dirtyFlags or 0x20000L else dirtyFlags = dirtyFlags or 0x10000L
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_isCrossView) dirtyFlags = dirtyFlags or 0x8L else dirtyFlags = dirtyFlags or 0x4L
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_hasBgm) dirtyFlags = dirtyFlags or 0x8000L else dirtyFlags = dirtyFlags or 0x4000L
            }
            // A null artists description gives false here, so the title view stays visible with
            // null text. An empty string gives true and hides it.
            var Payment_artistsDescriptionIsEmpty = (Payment_artistsDescription?.isEmpty() ?: false)
            val Payment_copyrightLength = Payment_copyright?.length ?: 0
            val Payment_ratingLength = Payment_rating?.length ?: 0
            val Payment_genreLength = Payment_genre?.length ?: 0
            val Payment_publishersDescriptionLength = Payment_publishersDescription?.length ?: 0
            // The three boolean model flags map straight to visibility: true shows the view and
            // false removes it from layout.
            collectViewVisibility = if (Payment_hasSide) 0 else 8
            countViewVisibility = if (Payment_isCrossView) 0 else 8
            descriptionViewVisibility = if (Payment_hasBgm) 0 else 8
            Payment_artistsDescriptionIsEmpty = safeUnbox(Payment_artistsDescriptionIsEmpty)
            val Payment_hasCopyright = Payment_copyrightLength > 0
            var Payment_hasRating = Payment_ratingLength > 0
            var Payment_hasGenre = Payment_genreLength > 0
            // This test is inverted compared with the other three strings, so an empty or null
            // publishers description yields 8 for the footer label further down.
            val Payment_publishersDescriptionIsEmpty = Payment_publishersDescriptionLength == 0
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_artistsDescriptionIsEmpty) dirtyFlags = dirtyFlags or 0x200L else dirtyFlags = dirtyFlags or 0x100L
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_hasCopyright) dirtyFlags = dirtyFlags or 0x80L else dirtyFlags = dirtyFlags or 0x40L
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_publishersDescriptionIsEmpty) dirtyFlags = dirtyFlags or 0x2000L else dirtyFlags = dirtyFlags or 0x1000L
            }
            titleTextVisibility = if (Payment_artistsDescriptionIsEmpty) 8 else 0
            firstLabelVisibility = if (Payment_hasCopyright) 0 else 8
            Payment_hasRating = safeUnbox(Payment_hasRating)
            Payment_hasGenre = safeUnbox(Payment_hasGenre)
            footerLabelVisibility = if (Payment_publishersDescriptionIsEmpty) 8 else 0
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_hasRating) dirtyFlags = dirtyFlags or 0x20L else dirtyFlags = dirtyFlags or 0x10L
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (Payment_hasGenre) dirtyFlags = dirtyFlags or 0x80000L else dirtyFlags = dirtyFlags or 0x40000L
            }
            thirdLabelVisibility = if (Payment_hasRating) 0 else 8
            // Example: genre "Drama" has length 5, so hasGenre is true and the second label
            // becomes visible; a null genre keeps the default 8.
            if (Payment_hasGenre) {
                secondLabelVisibility = 0
            }
        } else {
            // These defaults are never applied, because the block that writes to the views checks
            // the same 0x3 mask.
            Payment_rating = null
            Payment_comicContinuousState = null
            Payment_genre = null
            Payment_copyright = null
            Payment_thumbnailUrl = null
            Payment_title = null
            Payment_publishersDescription = null
            titleTextVisibility = 0
            descriptionViewVisibility = 0
            firstLabelVisibility = 0
            thirdLabelVisibility = 0
            constraintRootVisibility = 0
            secondLabelVisibility = 0
            countViewVisibility = 0
            collectViewVisibility = 0
            footerLabelVisibility = 0
        }
        // Writes every derived value in one pass, setting each text view's string and then its
        // visibility. titleText receives artistsDescription and footerText receives title.
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, Payment_artistsDescription)
            this.titleText.visibility=(titleTextVisibility)
            TextViewBindingAdapter.setText(this.firstLabel, Payment_copyright)
            this.firstLabel.visibility=(firstLabelVisibility)
            // The continuous state, which may be null, goes to CommonUtils.bindContinueButton for
            // the second button.
            app.common.CommonUtils.bindContinueButton(this.secondButton, Payment_comicContinuousState)
            TextViewBindingAdapter.setText(this.secondLabel, Payment_genre)
            this.secondLabel.visibility=(secondLabelVisibility)
            TextViewBindingAdapter.setText(this.thirdLabel, Payment_rating)
            this.thirdLabel.visibility=(thirdLabelVisibility)
            val view11 = this.iconImage
            // The placeholder drawable is resolved from the image view's own context on each pass.
            // It is passed to BindingAdapters.setImageUrl together with the thumbnail URL.
            BindingAdapters.setImageUrl(view11, Payment_thumbnailUrl, AppCompatResources.getDrawable(view11.context, R.drawable.comic_big_placeholder))
            TextViewBindingAdapter.setText(this.footerText, Payment_title)
            this.constraintRoot.visibility=(constraintRootVisibility)
            this.descriptionView.visibility=(descriptionViewVisibility)
            this.countView.visibility=(countViewVisibility)
            this.collectView.visibility=(collectViewVisibility)
            TextViewBindingAdapter.setText(this.footerLabel, Payment_publishersDescription)
            this.footerLabel.visibility=(footerLabelVisibility)
        }
    }
    /**
     * Sets only the full-rebind bit and schedules executeBindings; init uses this to force the
     * first bind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    /**
     * True while a bit set by setPayment or invalidateAll has not yet been taken by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Returns false for every field, so changes inside the payment model never trigger a rebind;
     * only a new setPayment call does.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    /**
     * Variable id 12 is the payment. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            12 -> {
                setPayment(variable as CollectionListComicUIModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    /**
     * The model is stored before bit 0x1 is set, so the next executeBindings reads the new value.
     * Observers of property 12 are then notified and a rebind is scheduled.
     */
    override fun setPayment(Payment: CollectionListComicUIModel?) {
        this.payment = Payment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }
    companion object {
        /**
         * Maps two view IDs to slots 12 and 13 of the bindings array, where a FlexboxLayout and a
         * MaterialButton are read.
         */
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.collection_list_description, 12)
            sViewsWithIds?.put(R.id.collection_list_collect_all, 13)
        }
    }
    /**
     * mapBindings fills a 14-slot array, indices 0 to 13, from the root, using sViewsWithIds for
     * views located by ID; no included layouts are passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))
    /**
     * Stores the views the superclass does not take and clears the tag mapBindings used to find
     * each bound view. It then records this binding on the root and forces the first full bind.
     */
    init {
        var flexboxLayout = bindings[12/*com.google.android.flexbox.FlexboxLayout!*/] as FlexboxLayout
        this.titleText.setTag(null)
        this.firstLabel.setTag(null)
        this.secondButton.setTag(null)
        this.secondLabel.setTag(null)
        this.thirdLabel.setTag(null)
        this.iconImage.setTag(null)
        this.footerText.setTag(null)
        this.constraintRoot=bindings[0/*androidx.constraintlayout.widget.ConstraintLayout!*/] as ConstraintLayout
        this.constraintRoot.setTag(null)
        this.descriptionView=bindings[6/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView
        this.descriptionView.setTag(null)
        this.countView=bindings[7/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView
        this.countView.setTag(null)
        this.collectView=bindings[8/*com.google.android.material.textview.MaterialTextView!*/] as MaterialTextView
        this.collectView.setTag(null)
        this.footerLabel.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
