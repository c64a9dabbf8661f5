package app.eltetec

import androidx.lifecycle.ViewModelProvider
import app.di12.AppModule
import app.di12.EmptyUseCaseProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The comic viewer activity's component; its providers are read through the implementation. */
interface ComicViewerComponent

/** Provides the factory of the viewer activity's alias view model, one per component. */
class ComicViewerComponentImpl(appModule: AppModule) : ComicViewerComponent {
    @JvmField
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        DoubleCheck.provider(EmptyUseCaseProvider(appModule) as Provider<ViewModelProvider.Factory>)
}
