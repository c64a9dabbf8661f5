/*
 * Formats the failure text with the attribute key, latitude and longitude only when invoked.
 */
package app.actions2

class LocationLogMessage(
    val key: String,
    val latitude: Double,
    val longitude: Double
): () -> String {
    override fun invoke() = "Failed to set custom location attribute with key '$key' and latitude '$latitude' and longitude '$longitude'"
}
