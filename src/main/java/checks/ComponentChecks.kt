package checks

import dagger.internal.Preconditions

/** The null checks a component runs on what it provides ("Cannot return null from a non-@Nullable component method"). */
object ComponentChecks {
    @JvmStatic
    fun <T> requireProvided(value: T): T = Preconditions.checkNotNullFromComponent(value)

    @JvmStatic
    fun <T> checkProvided(value: T): T = Preconditions.checkNotNullFromComponent(value)
}
