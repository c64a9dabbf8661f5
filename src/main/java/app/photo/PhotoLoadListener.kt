/*
 * Listens to Glide loads of one comic page and switches the binding's imageView, which the failure
 * path uses as the retry view, between shown and hidden. A 403 in any root cause is handled apart:
 * the adapter's presenter refreshes and the retry view is clicked in code instead of being shown.
 * bindImage fits the page to the screen's shorter side and logs the URI and sizes for crash
 * reports. It then loads unsigned images at once, or hands signed ones to presenter.purchaseBulk
 * with this listener as callback. onTap and onFling turn gestures into the navigation callbacks
 * given to the constructor.
 */
package app.photo

import android.graphics.drawable.Drawable
import android.net.Uri
import app.billing.coin.RankingListFragmentFactory
import app.common.CommonUtils
import app.databinding.PhotoViewerBinding
import app.payment.PaymentParam
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import uk.co.senab.photoview.PhotoView
import com.lorvarix.api.comics.model.ContentImage
import extensions.visible

/**
 * PageComicAdapter 전용 Glide 로딩 리스너.
 */
class PhotoLoadListener(
    private val host: PageComicAdapter,
    @JvmField val binding: PhotoViewerBinding,
    private val onSwipeLeftToRight: () -> Unit,
    private val onSwipeRightToLeft: () -> Unit,
    private val onTapLeft: () -> Unit,
    private val onTapRight: () -> Unit,
    private val onTapCenter: () -> Unit
) : RequestListener<Drawable?> {

    /**
     * Returning false in every case lets Glide still pass the failure on to the target.
     */
    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        // 403 에러 처리
        if (handlePermissionError(exception)) return false

        // 그 외 오류는 재시도 뷰를 표시
        binding.imageView.apply {
            // Enabled so a tap on the retry view can start a new load.
            visible = true
            isEnabled = true
        }
        return false
    }

    /**
     * A successful load hides the retry view; returning false leaves Glide to set the drawable on
     * the target.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.imageView.apply {
            visible = false
            isEnabled = true
        }
        return false
    }

    /**
     * Glide 예외에서 403 에러를 감지하고 처리한다.
     * @return 403 에러 처리 여부
     */
    private fun handlePermissionError(exception: GlideException?): Boolean {
        // A null exception, or one with no HTTP 403 among its root causes, counts as not a
        // permission error.
        val is403Error = exception?.let {
            it.rootCauses.any { cause ->
                cause is HttpException && cause.statusCode == 403
            }
        } ?: false

        // On 403 the retry view stays hidden: callOnClick runs the view's click listener in code
        // without showing it.
        return if (is403Error) {
            host.presenter.refresh()
            binding.imageView.callOnClick()
            true
        } else {
            false
        }
    }

    /**
     * A tap on the page at x, relative to its width: the left third pages back, the right third
     * pages forward and the middle leaves the page for the viewer's controls.
     */
    fun onTap(x: Float) {
        // x is a fraction of the page width: 0.2 goes left, 0.8 goes right, and exactly 1/3 or 2/3
        // fall to the center.
        when {
            x < 1f / 3 -> onTapLeft()
            x > 2f / 3 -> onTapRight()
            else -> onTapCenter()
        }
    }

    /** A swipe across the page: towards the right pages back, towards the left pages forward. */
    fun onFling(velocityX: Float) {
        // A velocity of exactly 0 counts as right-to-left.
        if (velocityX > 0) onSwipeLeftToRight() else onSwipeRightToLeft()
    }

    fun bindImage(photoView: PhotoView, photo: ContentImage) {
        val displayMetrics = host.fragment.resources.displayMetrics
        // The sign of width minus height chooses the fitted side. Portrait 1080x2340 with a
        // 720x1280 scaled photo gives 1080 by 1280*1080/720 = 1920. Landscape 2340x1080 gives
        // 720*1080/1280 = 607 by 1080. A square screen takes the width branch.
        val (containerWidth, containerHeight) = (displayMetrics.widthPixels - displayMetrics.heightPixels).let {
            if (it > 0) {
                Pair((photo.scaledWidth * (displayMetrics.heightPixels.toDouble() / photo.scaledHeight.toDouble())).toInt(), displayMetrics.heightPixels)
            } else {
                Pair(displayMetrics.widthPixels, (photo.scaledHeight * (displayMetrics.widthPixels.toDouble() / photo.scaledWidth.toDouble())).toInt())
            }
        }

        // Both log lines take their keys from PaymentParam values.
        CommonUtils.logCrashlytics("${PaymentParam.ImageUri.value}: ${photo.uri}")

        CommonUtils.logCrashlytics(
            PaymentParam.ImageSpec.value +
                    "origin:${photo.width}x${photo.height}, " +
                    "scaled:${photo.scaledWidth}x${photo.scaledHeight}, " +
                    "screen:${displayMetrics.widthPixels}x${displayMetrics.heightPixels}, " +
                    "widthByScreenHeight:$containerWidth, " +
                    "heightByScreenWidth:$containerHeight"
        )

        // Pages that need no signature load here with the fitted size, the page position and this
        // listener, and skip the purchase request.
        if (!photo.needSignature) {
            SignedImageUrlBuilder.load(photoView, host.fragment, photo.uri, containerWidth, containerHeight, host.position, photo.isResizeRequired(host.position), this, photo.mediaType)
            return
        }

        // Bundle.getLong yields 0 for a missing key, so contentId is null only when the fragment
        // has no arguments; episodeId is stored as a String and toLong throws on non-numeric text.
        val contentId = host.fragment.arguments?.getLong("com.lorvarix.grimm.content_id")
        val episodeId = host.fragment.arguments?.getString("com.lorvarix.grimm.episode_id")?.toLong()
        // Both values come from the page URI's query: toBoolean is true only for "true" in any
        // case, and a missing parameter gives null.
        val purchased = Uri.parse(photo.uri).getQueryParameter("purchased")?.toBoolean()
        val cutIdx = Uri.parse(photo.uri).getQueryParameter("q")?.toLong()

        // The pending request is keyed by photoView.hashCode(). A failed fetch shows the retry view.
        host.presenter.purchaseBulk(
            photoView.hashCode(), contentId, episodeId, purchased, cutIdx,
            SignedImageUrlBuilder(photoView, host, photo, containerWidth, containerHeight, this),
            RankingListFragmentFactory(this, 20)
        )
    }
}
