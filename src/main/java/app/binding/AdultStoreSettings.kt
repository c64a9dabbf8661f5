package app.binding

/**
 * The build's store flag: whether this build is the adult store, where adult comics are offered
 * after adult authentication and a Forbidden answer leads there instead of a "not supported in
 * this store" notice. Callers read the same flag under several names.
 */
object AdultStoreSettings {
    @JvmField
    val STORE_ADULT: Boolean = true

    @JvmField
    val value: Boolean = STORE_ADULT

    @JvmField
    val STORE: Boolean = STORE_ADULT

    /** Boxed like the build field it stands for; callers compare it with true and false. */
    @JvmField
    val adult: Boolean? = STORE_ADULT

    @JvmField
    val hasAdultStore: Boolean? = STORE_ADULT

    @JvmField
    val isAdultSupported: Boolean? = STORE_ADULT

    @JvmField
    val adultContentEnabled: Boolean? = STORE_ADULT

    @JvmStatic
    fun isAdult(): Boolean? = STORE_ADULT
}
