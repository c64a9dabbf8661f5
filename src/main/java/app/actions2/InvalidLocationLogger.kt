/*
 * Builds a warning text naming the rejected latitude and longitude, but only when invoked.
 */
package app.actions2

class InvalidLocationLogger(
    val latitude: Double,
    val longitude: Double
) : () -> String {
    override fun invoke() = "Cannot set custom location attribute due with invalid latitude '$latitude and longitude '$longitude'"
}
