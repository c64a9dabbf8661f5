/*
 * Declares the file-private Iglu schema identifier for search events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/search/jsonschema/1-0-0"
