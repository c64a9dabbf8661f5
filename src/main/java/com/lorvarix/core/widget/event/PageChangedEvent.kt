package com.lorvarix.core.widget.event

/**
 * Posted on the event bus when the viewer moves to another page.
 */
class PageChangedEvent(val currentItem: Int)
