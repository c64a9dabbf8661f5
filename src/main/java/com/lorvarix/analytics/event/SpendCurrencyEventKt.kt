/*
 * Declares the file-private Iglu schema identifier for spend-currency events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/spend_currency/jsonschema/1-0-0"
