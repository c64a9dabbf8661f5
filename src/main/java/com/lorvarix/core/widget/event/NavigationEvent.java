package com.lorvarix.core.widget.event;

/**
 * Posted on the event bus when a navigation button is tapped: the direction it points to and
 * whether it was locked.
 */
public class NavigationEvent {

    public final int direction;
    public final boolean locked;

    public NavigationEvent(int direction, boolean locked) {
        this.direction = direction;
        this.locked = locked;
    }

}
