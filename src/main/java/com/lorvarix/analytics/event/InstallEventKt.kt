/*
 * Declares the file-private Iglu schema identifier for install-referrer events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/install_referrer/jsonschema/1-0-0"
