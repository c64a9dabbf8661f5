package arguments

/**
 * An argument, extra or query key: value is the string stored in the intent or bundle.
 */
interface ArgumentKeyOwner {
    val value: String
}
