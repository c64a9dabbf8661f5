package app.di.explore;

/**
 * Dagger module of the explore detail screens that reads the saved explore detail preference; its
 * binding is built by ExploreDetailPreferenceReaderProvider.
 */
public final class ExploreDetailReaderModule {
}
