/*
 * Applies values from viewer flows to the view model, with kind choosing how each value is read: a
 * page index, a neighbouring episode extra, a list of pick banners, or a loaded comic. Each
 * collector handles one kind, fixed at construction.
 */
package app.comic.viewer

import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.PickBanner
import image.ImageRequestBuilder as ImageUrlBuilder
import kotlinx.coroutines.flow.FlowCollector
import image.ImageScaleType as ThumbnailType

class ComicViewerCollector(
    private val viewModel: ComicViewModelImpl,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null index is skipped, so the current page stays as it is.
                val number = value as Int?
                if (number != null) {
                    viewModel.setPageIndex(number)
                }
            }
            1 -> {
                val extra = value as ComicViewExtra?
                when (kind) {
                    // Here kind is always 1, so this branch only ever sets nextExtra.
                    1 -> viewModel.nextExtra = extra
                    else -> viewModel.previousExtra = extra
                }
            }
            2 -> {
                val data = viewModel.pickBannerState
                @Suppress("UNCHECKED_CAST")
                val banners = (value as List<PickBanner>).filter { it.isValid() }
                // Each shown banner gets a wide comic image URL.
                for (banner in banners) {
                    // Banners failing isValid are already dropped, so only the kept ones get a URL
                    // and are posted.
                    val builder = ImageUrlBuilder(2)
                    builder.setBase(viewModel.server.ccdnUrl)
                    builder.appendPath(ContentType.COMIC, banner.contentId.toString(), null, null, ThumbnailType.WIDE)
                    banner.imageUrl = builder.build()
                }
                data.postValue(banners)
            }
            3 -> {
                val extra = value as ComicViewExtra?
                when (kind) {
                    // With kind 3 the inner match falls to else, so this branch sets
                    // previousExtra.
                    1 -> viewModel.nextExtra = extra
                    else -> viewModel.previousExtra = extra
                }
            }
            else -> {
                // The cast throws if the value is not a Comic, so comicLoaded is posted only after
                // a comic arrives.
                value as Comic
                viewModel.comicLoaded.postValue(true)
            }
        }
    }
}
