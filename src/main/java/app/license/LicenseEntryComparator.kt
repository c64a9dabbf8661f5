package app.license

/** Orders license entries by name, as the licenses screen lists them. */
class LicenseEntryComparator(private val kind: Int) : Comparator<LicenseEntry> {
    override fun compare(a: LicenseEntry, b: LicenseEntry): Int = compareValues(a.name, b.name)
}
