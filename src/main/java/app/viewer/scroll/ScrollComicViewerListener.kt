package app.viewer.scroll

/**
 * What the scroll viewer reports its scrolling and taps to; ScrollViewerDelegate is the one
 * implementation, and the viewer's helpers reach the fragment through it.
 */
interface ScrollComicViewerListener
