/*
 * Two navigation directions whose ordinals index DirectionSwitchMap.
 */
package app.comic.viewer;

public enum Direction {
    Next,
    Previous;

}
