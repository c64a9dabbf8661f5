/*
 * Pages the main screen can show; Companion resolves a uri to one.
 */
package ui.main;

public enum MainPage {
    Home,
    SeriesComic,
    RankingHome,
    Free,
    Presents,
    Recents,
    Subscriptions,
    Collections;
    
    public static final MainPageResolver Companion = new MainPageResolver();
}
