package app.comic.viewer

/** State of the viewer's pass (binge reading) purchase: opened, dismissed or purchased. */
abstract class PassBase
