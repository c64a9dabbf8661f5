/*
 * Declares the file-private Iglu schema identifier for impression-click events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/impressions-click/jsonschema/1-0-0"
