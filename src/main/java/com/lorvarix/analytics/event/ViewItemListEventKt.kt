/*
 * Declares the file-private Iglu schema identifier for view-item-list events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/view_item_list/jsonschema/1-0-0"
