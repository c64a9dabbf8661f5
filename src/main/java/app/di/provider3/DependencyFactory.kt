/*
 * Builds one dependency per instance, chosen by the integer id fixed at construction, from the
 * object its single provider yields. Id 0 gives the cache database's DAO, 1 a newly built cache
 * database, 2 the account manager, 3 a server environment, 4 locale preferences, 5 default shared
 * preferences, and any other id the main database with migrations. The provider must yield the
 * type the id expects, or the cast throws ClassCastException.
 */
package app.di.provider3

import android.accounts.AccountManager
import android.app.Application
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.lorvarix.billing.play.db.PlayCacheDataBase
import com.lorvarix.db.LorvarixDataBase
import com.lorvarix.library.domain.settings.GetServer
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.comic4.ServerSelectionJob
import app.database.migration.AppMigrations
import app.push.Preconditions
import javax.inject.Provider
import dagger.internal.Factory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

public class DependencyFactory(private val provider: Provider<*>, private val id: Int) :
    Factory<Object> {
    override fun get(): Object {
        if (id == 0){
            val cacheDao = (provider.get() as PlayCacheDataBase).cacheDao
            Preconditions.checkNotNull(cacheDao)
            return cacheDao as Object
        }
        // Only id 1 assigns this value; every other id returns from inside its own branch, so the
        // value is returned at the end only for id 1.
        val playCacheDataBase: PlayCacheDataBase? = if (id == 1){
            val databaseBuilder = Room.databaseBuilder(
                provider.get() as FragmentActivity,
                PlayCacheDataBase::class.java,
                "LZ-Cache-db"
            )
            // No migrations are added to this database, unlike the one for the default branch.
            databaseBuilder.build()
        } else if (id == 2){
            return AccountManager.get((provider.get() as Application).getApplicationContext()) as Object
        }
        else if (id != 3){
            if (id != 4){
                if (id != 5){
                    // Every id outside 0 to 5 ends up here, for example 6 or -1.
                    val databaseBuilder = Room.databaseBuilder(provider.get() as Application, LorvarixDataBase::class.java, "LZ-db")
                    val lorvarixDataBase = databaseBuilder.addMigrations(*AppMigrations.migrations).build()
                    Preconditions.checkNotNull(lorvarixDataBase)
                    return lorvarixDataBase as Object
                }
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((provider.get() as Application).applicationContext)
                return defaultSharedPreferences as Object
            }
            else return LocalePreferences(provider.get() as SharedPreferences) as Object
        }
        else {
            val getServer = provider.get() as GetServer
            // Filled in synchronously by the job; stays "Release" if it sets nothing
            val serverName = Ref.ObjectRef<String>()
            serverName.element = "Release"
            val serverSelectionJob = ServerSelectionJob(getServer, serverName)
            // runBlocking holds the calling thread until the job finishes, so serverName is read
            // only after the job has run.
            runBlocking(block = serverSelectionJob)
            // Names match exactly and case-sensitively, so "alpha" gives null and the check below
            // throws.
            val serverEnvironment = when (serverName.element) {
                "Alpha" -> ServerEnvironment.Alpha
                "Beta" -> ServerEnvironment.Beta
                "Mock" -> ServerEnvironment.Mock
                "Mirror" -> ServerEnvironment.Mirror
                "Qa" -> ServerEnvironment.Qa
                "Release" -> ServerEnvironment.Release
                "Stage" -> ServerEnvironment.Stage
                else -> null
            }
            // An unknown name fails here with a message that includes it, rather than returning
            // null.
            if (serverEnvironment == null){
                throw IllegalStateException("Invalid server : " + serverName.element)
            }
            Preconditions.checkNotNull(serverEnvironment)
            return serverEnvironment as Object
        }

        // Reached only with id 1.
        Preconditions.checkNotNull(playCacheDataBase)
        return playCacheDataBase as Object
    }
}
