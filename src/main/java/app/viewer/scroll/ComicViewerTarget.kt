package app.viewer.scroll

/**
 * The scroll viewer as the views inside it see it: the target whose zoom a tap on an item resets
 * (CommonUtils.recalcScrollScale).
 */
interface ComicViewerTarget
