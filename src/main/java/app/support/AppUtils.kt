/*
 * Static helpers callable from Java through @JvmStatic: fragment ViewModelStore lookup, cached
 * Dagger providers, unwrapping of server response envelopes, Retrofit service creation,
 * formatting, parcel writing, and dialog, refresh and LiveData helpers. It also builds one-element
 * iterators of the Android coroutine exception pre-handler and main dispatcher factory. The object
 * holds no state, so the calls do not depend on one another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStore
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.error2.TransformingCollector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory
import dagger.internal.DoubleCheck
import app.bribetix.DialogClickListener
import fragment.findParentFragment
import java.util.Locale
import kotlin.reflect.KClass
import java.util.ServiceConfigurationError
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.MainDispatcherFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import io.reactivex.Single
import app.ui.dialog.GeneralErrorDetail
import app.ui.dialog.LorvarixGeneralError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.user.UserRepository

object AppUtils {
    @JvmStatic
    fun getFragmentViewModelStore(cls: Class<*>, fragment: Fragment, key: String): ViewModelStore {
        @Suppress("UNCHECKED_CAST")
        val parentFragment = fragment.findParentFragment(cls.kotlin as KClass<Fragment>)
        return parentFragment.viewModelStore
    }

    /**
     * DoubleCheck.provider caches the first value the factory yields and returns it on every later
     * get, so one instance serves the component.
     */
    @JvmStatic
    fun provideUserRemoteDataSource(
        module: UserRemoteDataSourceModule,
        clientProvider: Provider<OkHttpClient>,
        builderProvider: Provider<Retrofit.Builder>,
    ) = DoubleCheck.provider(
        UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory(module, clientProvider, builderProvider)
    )

    /**
     * Same single-instance caching for the adult-preference sync.
     */
    @JvmStatic
    fun provideSyncUserAdultPreference(
        module: SyncUserAdultPreferenceModule,
        repositoryProvider: Provider<UserRepository>,
    ) = DoubleCheck.provider(
        SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory(module, repositoryProvider)
    )

    /**
     * Unwraps the server's envelope of [source]: a failing code becomes a LorvarixRemoteError with
     * the server's code and description, a missing payload a general error, and with [statusCode]
     * 1 an empty list too. [key] names the call for the reader only.
     */
    @JvmStatic
    fun <T : Any> mapWithRetryCode(statusCode: Int, source: Single<out DataResponse<out T?>>, key: String): Single<T> {
        return source.flatMap { response ->
            val data = response.data
            // The code check comes first, so a failing response reports the server's error even if
            // data is also null. With statusCode 1 an empty list fails as RESPONSE_FAIL, while
            // with statusCode 0 it passes through as a value.
            when {
                !response.isSuccess(response.code) ->
                    Single.error(LorvarixRemoteError(response.code, response.description))
                data == null ->
                    Single.error(LorvarixGeneralError(GeneralErrorDetail.GENERAL_ERROR))
                statusCode == 1 && data is List<*> && data.isEmpty() ->
                    Single.error(LorvarixGeneralError(GeneralErrorDetail.RESPONSE_FAIL))
                else -> Single.just(data)
            }
        }
    }

    @JvmStatic
    suspend fun collectWithIndex(collector: FlowCollector<Any?>, startIndex: Int, src: Flow<Any?>) {
        // Suspends until src completes, passing each value to a TransformingCollector built on
        // collector and startIndex.
        return src.collect(TransformingCollector(collector, startIndex))
    }

    @JvmStatic
    fun <T : Any> createRetrofitService(
        baseUrl: String,
        buildType: String,
        builder: Retrofit.Builder,
        klass: Class<T>,
        key: String
    ): T {
        // The base URL is baseUrl followed directly by buildType; Retrofit rejects a base URL
        // whose path does not end in a slash, so the joined string must end in one.
        return builder.baseUrl(baseUrl + buildType).build().create(klass)
    }

    @JvmStatic
    fun comicTitleOf(comic: Comic, name: String, other: Comic, otherName: String): String {
        // Only the first comic's title decides the result.
        return comic.title
    }

    @JvmStatic
    fun formatString(args: Array<Any?>, size: Int, locale: Locale, format: String, key: String): String {
        // copyOf trims or pads args to size: with three args and size 2 only the first two reach
        // the format, and with size 4 a trailing null is added.
        return String.format(locale, format, *args.copyOf(size))
    }

    @JvmStatic
    fun loadInterceptors(): Iterator<CoroutineExceptionHandler> {
        return try {
            // Builds a one-element iterator of AndroidExceptionPreHandler; any failure while
            // building it is rethrown as ServiceConfigurationError with the original as cause.
            arrayOf<CoroutineExceptionHandler>(AndroidExceptionPreHandler()).asList().iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    @JvmStatic
    fun showPositiveButton(type: Int, builder: MaterialAlertDialogBuilder, resId: Int) {
        // The dialog is shown as soon as the positive button is set.
        builder.setPositiveButton(resId, DialogClickListener(type)).show()
    }

    @JvmStatic
    fun writeBooleanFlag(parcel: Parcel, flags: Int, enabled: Boolean) {
        // Writes two ints, flags then 1 or 0, so a reader must read them back in that order.
        parcel.writeInt(flags)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    @JvmStatic
    fun setRefreshingChecked(enabled: Boolean, key: String, layout: SwipeRefreshLayout) {
        layout.setRefreshing(enabled)
    }

    @JvmStatic
    fun postErrorState(error: Throwable, retry: (() -> Unit)?, data: MutableLiveData<CoroutineState>) {
        // postValue may be called from any thread; the value reaches observers on the main thread,
        // and several posts made before delivery leave only the last.
        data.postValue(CoroutineState.Error(error, retry))
    }

    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun loadConverters(): Iterator<MainDispatcherFactory> {
        return try {
            // Same wrapping as loadInterceptors, for a single AndroidDispatcherFactory.
            arrayOf<MainDispatcherFactory>(AndroidDispatcherFactory()).asList().iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    /**
     * Null-checks both comics of a diff callback, naming each in the exception, and returns the
     * first one's id for comparison with the second's.
     */
    @JvmStatic
    fun checkNotNullAndGetId(source: Comic?, sourceName: String, target: Comic?, targetName: String): String {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, sourceName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, targetName)
        return source!!.id
    }

    /**
     * Delegates unchanged, with the same result and exceptions.
     */
    @JvmStatic
    fun checkedId(source: Comic?, sourceName: String, target: Comic?, targetName: String): String =
        checkNotNullAndGetId(source, sourceName, target, targetName)
}
