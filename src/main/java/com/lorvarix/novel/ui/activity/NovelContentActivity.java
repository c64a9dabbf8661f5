/*
 * Shows one novel's detail screen as four paged tabs on top of BaseListActivity, typed to
 * NovelListExtra. loadContent builds the Observable that fetches the novel using the session token
 * and pairs it with its bookmark state. onContentLoaded then uses that pair to set the title and
 * log a content-selection event. createFragment and getScreenName map the same positions 0–3 to a
 * fragment and a label. shareNovel builds a share intent from the novel's title and alias, using
 * the service fields assigned in initComponents.
 */
package com.lorvarix.novel.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import kotlin.Pair;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.analytics.firebase.LorvarixFirebaseKt;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.NovelListExtra;
import com.lorvarix.auth.preference.PreferenceStore;
import com.lorvarix.auth.service.account.AuthAccountService;
import com.lorvarix.auth.service.account.AuthSession;
import com.lorvarix.bookmark.ComicBookmarkChecker;
import com.lorvarix.comics.ComicPreferenceKeys;
import com.lorvarix.comics.R;
import com.lorvarix.core.util.ShareIntentBuilder;
import com.lorvarix.novel.ui.fragment.NovelInfoFragment;
import com.lorvarix.novel.ui.fragment.NovelEpisodeFragment;
import com.lorvarix.novel.ui.fragment.NovelSalesFragment;
import com.lorvarix.novel.ui.fragment.NovelRecommendFragment;
import com.lorvarix.ui.activity.BaseListActivity;
import com.lorvarix.ui.base.PageFragment;

import rx.Observable;
import rx.c.g;
import rx.functions.Func1;

public class NovelContentActivity extends BaseListActivity<NovelListExtra> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records the onCreate time for this activity name with the Firebase Performance start
        // trace; onStart and onResume record their matching times before calling super.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.novel.ui.activity.NovelContentActivity");
        // Services are assigned before super.onCreate, so they are already set while the base
        // class's onCreate runs.
        initComponents();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents() {
        // Every field comes from the same component object. novelService and appLocale feed
        // loadContent, contentStore feeds the bookmark check, and appLocale also feeds shareNovel.
        novelService = getComponent().novelService();
        contentStore = getComponent().contentStore();
        appLocale = getComponent().appLocale();
        sessionStore = getComponent().sessionStore();
    }

    @Override
    protected Observable<Pair<NovelListExtra, Boolean>> loadContent(AuthSession session, final Store store, final String novelAlias) {
        // The adult-setting result and the auth session are handed to the g callback below, which
        // only puts them in a Pair; the store and novelAlias parameters choose which novel is
        // requested.
        return Observable.a(
                PreferenceStore.isAdultEnabled(getApplicationContext(), ComicPreferenceKeys.ADULT_ENABLED),
                AuthAccountService.getAuthSession(getApplicationContext()),
                new g<Boolean, AuthSession, Pair<Boolean, AuthSession>>() {
                    @Override
                    public Pair<Boolean, AuthSession> a(Boolean adult, AuthSession session) {
                        return new Pair<>(adult, session);
                    }
                })
                .d(new Func1<Pair<Boolean, AuthSession>, Observable<NovelListExtra>>() {
                    @Override
                    public Observable<NovelListExtra> call(Pair<Boolean, AuthSession> pairs) {
                        // Only the session half of the pair is read here: its token, the store,
                        // the current locale tag and the alias go to getNovel.
                        return novelService.getNovel(pairs.second.getToken(), store, appLocale.getLocaleTag(), novelAlias);
                    }
                })
                .d(new Func1<NovelListExtra, Observable<Pair<NovelListExtra, Boolean>>>() {
                    @Override
                    public Observable<Pair<NovelListExtra, Boolean>> call(final NovelListExtra dto) {
                        // The fetched dto is joined with the bookmark check for its novel id, so
                        // the emitted pair is (novel data, is-bookmarked).
                        return Observable.a(
                                Observable.a(dto),
                                ComicBookmarkChecker.check(getApplicationContext(), contentStore, dto.getNovel().getId()),
                                new g<NovelListExtra, Boolean, Pair<NovelListExtra, Boolean>>() {
                                    @Override
                                    public Pair<NovelListExtra, Boolean> a(NovelListExtra dto, Boolean isBookmark) {
                                        return new Pair<>(dto, isBookmark);
                                    }
                                });
                    }
                });
    }

    @Override
    protected Fragment createFragment(int position) {
        PageFragment fragment;
        // Positions 0–3 are info, episodes, sales and recommendations; any other position throws
        // IllegalArgumentException.
        switch (position) {
            case 0:
                fragment = new NovelInfoFragment();
                break;
            case 1:
                fragment = new NovelEpisodeFragment();
                break;
            case 2:
                fragment = new NovelSalesFragment();
                break;
            case 3:
                fragment = new NovelRecommendFragment();
                break;
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
        return fragment;
    }

    @Override
    protected String getScreenName(int position) {
        String screenName;
        // Labels follow the same position order as createFragment; for example, position 1 yields
        // the episode-list label.
        switch (position) {
            case 0:
                screenName = "작품 정보 - 소설";
                break;
            case 1:
                screenName = "에피소드 목록 - 소설";
                break;
            case 2:
                screenName = "소장 목록 - 소설";
                break;
            case 3:
                screenName = "추천 작품 - 소설";
                break;
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
        return screenName;
    }

    @Override
    protected void onContentLoaded(Pair<NovelListExtra, Boolean> pair) {
        // The base class handles the pair first; the title then comes from pair.first's display
        // title.
        super.onContentLoaded(pair);

        setTitle(pair.first.getNovel().getDisplay().getTitle());

        LorvarixFirebaseKt.selectContent(getApplicationContext(), pair.first.getNovel());
    }

    @Override
    protected void shareNovel(NovelListExtra extra) {
        // The share intent gets a fixed base URL, the title, the type string "novel", the alias,
        // the locale, and a text formatted from fmt_share with the title.
        startActivity(ShareIntentBuilder.create("http://www.webnovel-store.example",
                extra.getNovel().getDisplay().getTitle(),
                "novel",
                extra.getNovel().getAlias(),
                appLocale.getLocale(),
                getString(R.string.fmt_share, extra.getNovel().getDisplay().getTitle())));
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.novel.ui.activity.NovelContentActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.novel.ui.activity.NovelContentActivity");
        super.onStart();
    }
}
