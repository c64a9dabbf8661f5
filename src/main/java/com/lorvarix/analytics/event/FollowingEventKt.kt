/*
 * Declares the file-private Iglu schema identifier for following events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/following/jsonschema/1-0-0"
