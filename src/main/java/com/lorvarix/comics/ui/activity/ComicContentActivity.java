/*
 * Shows one comic's detail screen on top of the shared list-activity base. loadContent fetches the
 * comic for a key and pairs it with the user's bookmark state. The four pages come from
 * createFragment and getPageTitle. Once content arrives, the window title takes the comic's title
 * and an analytics select-content event is sent. Each lifecycle callback records its time for
 * app-start tracing before calling super.
 */
package com.lorvarix.comics.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import kotlin.Pair;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.analytics.firebase.LorvarixFirebaseKt;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.ComicListExtra;
import com.lorvarix.auth.core.session.AuthAccountService;
import com.lorvarix.auth.core.session.AuthSession;
import com.lorvarix.auth.preference.PreferenceStore;
import com.lorvarix.bookmark.ComicBookmarkChecker;
import com.lorvarix.comics.ComicPreferenceKeys;
import com.lorvarix.comics.R;
import com.lorvarix.comics.ui.fragment.ComicRecommendFragment;
import com.lorvarix.comics.ui.fragment.ComicInfoFragment;
import com.lorvarix.comics.ui.fragment.ComicEpisodesFragment;
import com.lorvarix.comics.ui.fragment.ComicSaleFragment;
import com.lorvarix.core.util.ShareIntentBuilder;
import com.lorvarix.ui.activity.BaseListActivity;
import com.lorvarix.ui.fragment.PageFragment;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ComicContentActivity extends BaseListActivity<ComicListExtra> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace call comes before initComponents and super.onCreate, so the recorded create
        // time is taken at the start of this method.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.comics.ui.activity.ComicContentActivity");
        // Called before super.onCreate so that comicApi, bookmarkPreference, userLocale and
        // pageHelper are already assigned while the base class's onCreate runs.
        initComponents();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents() {
        comicApi = getComponent().getComicApi();
        bookmarkPreference = getComponent().getBookmarkPreference();
        userLocale = getComponent().getLocale();
        pageHelper = getComponent().getPageHelper();
    }

    @Override
    protected Observable<Pair<ComicListExtra, Boolean>> loadContent(final AuthSession auth, final Store store, final String key) {
        // The Func2 below pairs a login flag with an account session, and the comic request then
        // reads its token from the session in that pair.
        return Observable
                .a(PreferenceStore.observe(getApplicationContext(), ComicPreferenceKeys.IS_LOGIN), AuthAccountService.getSession(getApplicationContext()), new Func2<Boolean, AuthSession, Pair<Boolean, AuthSession>>() {
                    @Override
                    public Pair<Boolean, AuthSession> call(Boolean n, AuthSession authSession) {
                        return new Pair<>(n, authSession);
                    }
                })
                .d(new Func1<Pair<Boolean, AuthSession>, Observable<ComicListExtra>>() {
                    @Override
                    public Observable<ComicListExtra> call(Pair<Boolean, AuthSession> pair) {
                        // The store and the key come from this call's arguments and the language
                        // tag from the injected locale, while the token comes from the freshly
                        // observed session.
                        return comicApi.getComic(pair.second.getToken(), store, userLocale.getLanguageTag(), key);
                    }
                }).d(new Func1<ComicListExtra, Observable<Pair<ComicListExtra, Boolean>>>() {
                    @Override
                    public Observable<Pair<ComicListExtra, Boolean>> call(final ComicListExtra extra) {
                        // Observable.just(extra) is paired with the bookmark check for the loaded
                        // comic's id, so each result carries both the ComicListExtra and whether
                        // that comic is bookmarked.
                        return Observable
                                .a(
                                        Observable.just(extra),
                                        ComicBookmarkChecker.isBookmarked(ComicContentActivity.this.getApplicationContext(), bookmarkPreference, extra.getComic().getId()),
                                        new Func2<ComicListExtra, Boolean, Pair<ComicListExtra, Boolean>>() {
                                            @Override
                                            public Pair<ComicListExtra, Boolean> call(ComicListExtra comicListExtra, Boolean bookmarked) {
                                                return new Pair<>(comicListExtra, bookmarked);
                                            }
                                        }
                                );
                    }
                });
    }

    @Override
    protected Fragment createFragment(int viewType) {
        final PageFragment fragment;
        // View types 0 to 3 give the info, episodes, sale and recommendation pages. Any other
        // value throws, so the base class must not ask for more than four pages.
        switch (viewType) {
            case 0:
                fragment = new ComicInfoFragment();
                break;
            case 1:
                fragment = new ComicEpisodesFragment();
                break;
            case 2:
                fragment = new ComicSaleFragment();
                break;
            case 3:
                fragment = new ComicRecommendFragment();
                break;
            default:
                throw new IllegalArgumentException("Invalid position: " + viewType);
        }
        return fragment;
    }

    @Override
    protected String getPageTitle(int viewType) {
        final String title;
        // Titles follow the same four view types as createFragment, and any other type throws the
        // same exception.
        switch (viewType) {
            case 0:
                title = "\uc791\ud488 \uc815\ubcf4 - \ub9cc\ud654";
                break;
            case 1:
                title = "\uc5d0\ud53c\uc18c\ub4dc \ubaa9\ub85d - \ub9cc\ud654";
                break;
            case 2:
                title = "\uc18c\uc7a5 \ubaa9\ub85d - \ub9cc\ud654";
                break;
            case 3:
                title = "\ucd94\ucc9c \uc791\ud488 - \ub9cc\ud654";
                break;
            default:
                throw new IllegalArgumentException("Invalid position: " + viewType);
        }
        return title;
    }

    @Override
    protected void onContentLoaded(Pair<ComicListExtra, Boolean> content) {
        // super runs first with the loaded pair; then the window title and the analytics event
        // both use the comic inside content.first.
        super.onContentLoaded(content);
        setTitle(content.first.getComic().getDisplay().getTitle());
        LorvarixFirebaseKt.selectContent(getApplicationContext(), content.first.getComic());
    }

    @Override
    protected void share(ComicListExtra extra) {
        // The share intent carries the comic's title, its alias and the user's locale, plus a
        // message built from R.string.fmt_share with the title filled in.
        startActivity(ShareIntentBuilder.create("http://www.comics.example", extra.getComic().getDisplay().getTitle(), "comic", extra.getComic().getAlias(), userLocale.getLocale(), getString(R.string.fmt_share, extra.getComic().getDisplay().getTitle())));
    }

    @Override
    protected void onResume() {
        // As in onCreate, the time is recorded before super so it reflects when this callback was
        // entered.
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.comics.ui.activity.ComicContentActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.comics.ui.activity.ComicContentActivity");
        super.onStart();
    }
}
