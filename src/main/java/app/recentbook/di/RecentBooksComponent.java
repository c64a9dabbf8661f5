/*
 * Wires the recent-books feature into two memoized provider graphs built in the constructor. The
 * preference graph makes a repository from a component provider created with 23, set and get
 * preference use cases on top of it, and a view-model provider that also takes the switch provider
 * made with 25. The comic graph makes a remote API from provider 26 and the Retrofit-builder
 * provider, then a data source, a comic repository that also takes provider 24, and order and
 * paging use cases. With a genres use case from provider 22 and the same switch provider, these
 * feed a final view-model provider.
 */
package app.recentbook.di;

import app.component.AppComponent;
import app.di13.ComponentProvider;
import app.velsaria.RecentBooksComicModule;
import app.velsaria.VelsaRiaProvider;

import com.lorvarix.library.data.book.recent.comic.di.RecentBooksComicRepositoryModule;
import com.lorvarix.library.data.book.recent.comic.di.RecentBooksComicRepositoryModule_ProvideRecentBooksComicRepositoryFactory;
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule;
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory;
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule;
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory;
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule;
import com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory;
import com.lorvarix.library.domain.book.recent.comic.di.GetRecentBooksComicOrderModule;
import com.lorvarix.library.domain.book.recent.comic.di.GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory;
import com.lorvarix.library.domain.book.recent.comic.di.GetRecentBooksComicPagingModule;
import com.lorvarix.library.domain.book.recent.comic.di.GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory;
import com.lorvarix.library.domain.book.recent.comic.di.SetRecentBooksComicOrderModule;
import com.lorvarix.library.domain.book.recent.comic.di.SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory;
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule;
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory;
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule;
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.recentbooks.RecentBooksModule;
import app.recentbooks.RecentBooksViewModelProvider;

public final class RecentBooksComponent implements ComponentBase {
	/**
	 * App component kept for the object's lifetime; each ComponentProvider and the
	 * Retrofit-builder provider below are built from it.
	 */
	public final AppComponent retrofitBuilder;

	public ComponentProvider recentBooksSwitchProvider;

	/**
	 * Only the two preference use cases depend on this repository; the comic use cases use
	 * recentBooksComicRepositoryProvider instead.
	 */
	public Provider recentBooksRepositoryProvider;

	public Provider setRecentBooksPreferenceProvider;

	public Provider getRecentBooksPreferenceProvider;

	public Provider recentBooksUseCasesProvider;

	public Provider genresProvider;

	public Provider remoteApiProvider;

	public Provider remoteDataSourceProvider;

	public Provider recentBooksComicRepositoryProvider;

	public Provider setRecentBooksComicOrderProvider;

	public Provider getRecentBooksComicOrderProvider;

	public Provider getRecentBooksComicPagingProvider;

	public Provider recentBooksComicViewModelProvider;

	public RecentBooksComponent(final RecentBooksModule recentBooksModule, final RecentBooksComicModule recentBooksComicModule, final GetGenresModule getGenresModule, final SetRecentBooksPreferenceModule setRecentBooksPreferenceModule, final GetStateRecentBooksPreferenceModule getStateRecentBooksPreferenceModule, final SetRecentBooksComicOrderModule setRecentBooksComicOrderModule, final GetRecentBooksComicOrderModule getRecentBooksComicOrderModule, final GetRecentBooksComicPagingModule getRecentBooksComicPagingModule, final RecentBooksRepositoryModule recentBooksRepositoryModule, final RecentBooksComicRepositoryModule recentBooksComicRepositoryModule, final RecentBooksComicRemoteApiModule recentBooksComicRemoteApiModule, final RecentBooksComicRemoteDataSourceModule recentBooksComicRemoteDataSourceModule, final AppComponent retrofitBuilder) {
		this.retrofitBuilder = retrofitBuilder;
		// Created once and stored so both view-model providers below receive the same object,
		// whereas the ComponentProvider instances made with 22, 23, 24 and 26 are built inline and
		// used by a single factory each.
		this.recentBooksSwitchProvider = new ComponentProvider(retrofitBuilder, 25);
		// Every DoubleCheck-wrapped factory creates its object on the first get and returns that
		// instance afterwards, so the set and get preference use cases share one repository.
		this.recentBooksRepositoryProvider = DoubleCheck.provider(new RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(recentBooksRepositoryModule, new ComponentProvider(retrofitBuilder, 23)));
		this.setRecentBooksPreferenceProvider = DoubleCheck.provider(new SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(setRecentBooksPreferenceModule, this.recentBooksRepositoryProvider));
		this.getRecentBooksPreferenceProvider = DoubleCheck.provider(new GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(getStateRecentBooksPreferenceModule, this.recentBooksRepositoryProvider));
		// Must follow the preference use cases: Java reads an unassigned field as null, so moving
		// this line up would pass null providers to the view-model provider.
		this.recentBooksUseCasesProvider = DoubleCheck.provider(new RecentBooksViewModelProvider(recentBooksModule, this.recentBooksSwitchProvider, this.setRecentBooksPreferenceProvider, this.getRecentBooksPreferenceProvider));
		this.genresProvider = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new ComponentProvider(retrofitBuilder, 22)));
		// The Retrofit-builder provider returns the builder from the app component after casting
		// it to AppComponent2, so a component of another type fails with ClassCastException when
		// the API is first requested.
		this.remoteApiProvider = DoubleCheck.provider(new RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory(recentBooksComicRemoteApiModule, new ComponentProvider(retrofitBuilder, 26), new RecentBooksRetrofitProvider(retrofitBuilder)));
		this.remoteDataSourceProvider = DoubleCheck.provider(new RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory(recentBooksComicRemoteDataSourceModule, this.remoteApiProvider));
		// The comic repository takes the remote data source plus a separate component provider
		// made with 24.
		this.recentBooksComicRepositoryProvider = DoubleCheck.provider(new RecentBooksComicRepositoryModule_ProvideRecentBooksComicRepositoryFactory(recentBooksComicRepositoryModule, this.remoteDataSourceProvider, new ComponentProvider(retrofitBuilder, 24)));
		// The order-setting, order-reading and paging use cases all wrap the one memoized comic
		// repository built above.
		this.setRecentBooksComicOrderProvider = DoubleCheck.provider(new SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory(setRecentBooksComicOrderModule, this.recentBooksComicRepositoryProvider));
		this.getRecentBooksComicOrderProvider = DoubleCheck.provider(new GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory(getRecentBooksComicOrderModule, this.recentBooksComicRepositoryProvider));
		this.getRecentBooksComicPagingProvider = DoubleCheck.provider(new GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory(getRecentBooksComicPagingModule, this.recentBooksComicRepositoryProvider));
		// Last step: genres, the shared switch provider and the three comic use cases must all be
		// assigned before this factory is built, since it receives the field values as they stand
		// now.
		this.recentBooksComicViewModelProvider = DoubleCheck.provider(new VelsaRiaProvider(recentBooksComicModule, this.recentBooksSwitchProvider, this.genresProvider, this.setRecentBooksComicOrderProvider, this.getRecentBooksComicOrderProvider, this.getRecentBooksComicPagingProvider));
	}
}
