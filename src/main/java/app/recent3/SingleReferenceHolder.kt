package app.recent3

/**
 * Holds one reference, empty until set; the kind tells the holders of different screens apart.
 */
class SingleReferenceHolder(val kind: Int) {
    var value: Any? = null
}
