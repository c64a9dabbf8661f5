package explore.detail

import com.lorvarix.library.data.core.banner.Banner

/** A banner of the explore detail banner strip, as its adapter reports a tap. */
typealias BannerItem = Banner

/** The name under which a banner is selected: its title. */
val BannerItem.name: String get() = title
