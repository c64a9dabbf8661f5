package app.di.explore;

/**
 * Dagger module of the explore detail preference sheet that saves the explore detail preference (ExploreDetailPreferenceComponent).
 */
public final class ExploreDetailEditorModule {
}
