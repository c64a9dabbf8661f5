/*
 * Runs content searches and shows the results as sections in a RecyclerView. A query can come from
 * the launching intent, a later intent delivered to onNewIntent, or the toolbar SearchView, and
 * each path ends in performSearch. performSearch clears the adapter, gets an auth token, asks
 * searchService for sections, drops non-comic sections outside the ko-KR locale, and fills the
 * adapter when the list arrives. errorHandler turns failures into toasts or the inline message
 * view. All requests live in one ActivitySubscription, which is cleared on stop and released on
 * destroy.
 */
package com.lorvarix.ui.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pritenor.sectionadapter.SectionAdapter;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.analytics.firebase.LorvarixFirebaseKt;
import com.lorvarix.api.common.SearchService;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.api.common.model.AuthToken;
import com.lorvarix.api.common.model.SearchSection;
import com.lorvarix.api.rx.callback.ErrorCallback;
import com.lorvarix.auth.error.AuthError;
import com.lorvarix.auth.preference.PreferenceStore;
import com.lorvarix.auth.service.account.AuthAccountService;
import com.lorvarix.comics.ComicPreferenceKeys;
import com.lorvarix.comics.R;
import com.lorvarix.core.rx.lifecycle.ActivitySubscription;
import com.lorvarix.core.util.ProgressManager;
import com.lorvarix.locale.AppLocale;
import com.lorvarix.sherlock.ScreenTracker;
import com.lorvarix.ui.base.BaseActivity;
import com.lorvarix.ui.search.SearchFooterItem;
import com.lorvarix.ui.search.SearchSectionItem;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class SearchActivity extends BaseActivity {

    RecyclerView recyclerView;

    TextView messageView;

    SectionAdapter sectionAdapter;

    ActivitySubscription subscriptions;

    ProgressManager progressIndicator;

    /**
     * searchService and localeProvider are not assigned anywhere in this class; onCreate calls
     * getComponent().inject(this) before the first search reads them.
     */
    SearchService searchService;

    AppLocale localeProvider;

    /**
     * One handler is shared by every search and passed as the error callback of the final
     * subscription in performSearch.
     */
    private ErrorCallback errorHandler = new ErrorCallback() {
        @Override
        public void onTokenExpired(Throwable e) {
            // Only a short toast is shown; the result list stays empty and messageView is left as
            // it is.
            Toast.makeText(getApplicationContext(), com.lorvarix.auth.R.string.lza_msg_token_expired, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (e instanceof AuthError) {
                int resId;
                // Code 2 gets the account-data message, and every other AuthError code falls back
                // to the generic cannot-process message.
                switch (((AuthError) e).getCode()) {
                    case 2:
                        resId = com.lorvarix.auth.R.string.lza_msg_account_data_not_valid;
                        break;
                    default:
                        resId = com.lorvarix.api.R.string.lzc_msg_cannot_process_the_request;
                        break;
                }
                Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
            } else {
                e.printStackTrace();
                // Non-auth errors show the exception's own message text instead of a resource
                // string.
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onNoConnection(Throwable e) {
            // Unlike the toasts, the no-connection case uses the inline message view, which
            // performSearch hides again at the start of the next search.
            messageView.setText(com.lorvarix.api.R.string.lzc_msg_no_connection);
            messageView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.activity.SearchActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Injection runs before any search, so the service and locale fields are filled when
        // onNewIntent runs below.
        getComponent().inject(this);

        setSupportActionBar((Toolbar) findViewById(com.lorvarix.api.R.id.lzc_toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(true);
        }

        // Created before onNewIntent because performSearch adds its subscription to it.
        subscriptions = ActivitySubscription.create(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_search);
        messageView = (TextView) findViewById(R.id.tv_activity_search_message);

        progressIndicator = ProgressManager.create(this, (ProgressBar) findViewById(R.id.pb_activity_search));

        sectionAdapter = new SectionAdapter(getApplicationContext());
        sectionAdapter.setupWithRecyclerView(recyclerView);

        progressIndicator.show(1);

        // The launching intent is routed through onNewIntent, so the first search and later ones
        // share one path.
        onNewIntent(getIntent());

        ScreenTracker.trackScreen(this, "검색");
        setScreenName("검색");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The query comes from the intent's SearchManager.QUERY extra.
        performSearch(intent.getStringExtra(SearchManager.QUERY));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        final MenuItem searchItem = menu.findItem(R.id.menu_activity_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // The field is prefilled from the launching intent's query, and passing false means it is
        // not submitted.
        searchView.setQuery(getIntent().getStringExtra(SearchManager.QUERY), false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LorvarixFirebaseKt.search(getApplicationContext(), query);
                performSearch(query);
                MenuItemCompat.collapseActionView(searchItem);
                // The action view is collapsed first, and returning true marks the submit as
                // handled, so the SearchView does not run its default searchable action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves text changes to the SearchView's default handling, so no
                // search runs while typing.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected;
        if (android.R.id.home == item.getItemId()) {
            // Home finishes the activity instead of calling onBackPressed.
            finish();
            selected = true;
        } else {
            selected = super.onOptionsItemSelected(item);
        }
        return selected;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing on each stop drops an in-flight search, and the next search adds a fresh
        // subscription.
        subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; nothing in this class uses it afterwards.
        subscriptions.release();
        super.onDestroy();
    }

    private void performSearch(final String query) {
        // The adult flag is read once and captured, so a setting change during a request only
        // affects the next search; false is the fallback.
        final boolean adultContent = PreferenceStore.isAdultEnabled(getApplicationContext(), ComicPreferenceKeys.ADULT_ENABLED)
                .o()
                .a(false);

        // Old results are removed before the request starts, so a failed search leaves an empty
        // list.
        sectionAdapter.clear();

        if (messageView.getVisibility() == View.VISIBLE) {
            messageView.setVisibility(View.GONE);
        }

        progressIndicator.show(1);

        setTitle(getString(R.string.searching));

        subscriptions.add(AuthAccountService.getAuthToken(this)
                .d(new Func1<AuthToken, Observable<SearchSection>>() {
                    @Override
                    public Observable<SearchSection> call(AuthToken authToken) {
                        // Token, locale tag, query and adult flag go to the service, and each
                        // returned SearchSection is then tested below.
                        return searchService.search(authToken, localeProvider.getLocaleTag(), query, adultContent);
                    }
                })
                .c(new Func1<SearchSection, Boolean>() {
                    // Outside the Korean locale only comic sections are shown
                    @Override
                    public Boolean call(SearchSection section) {
                        // Example: with locale en-US a NOVEL section returns false and is dropped,
                        // while a COMIC section returns true; with ko-KR every section passes.
                        return "ko-KR".equals(localeProvider.getLocaleTag()) || ContentType.COMIC == section.getContentType();
                    }
                })
                .p().b(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // The error path hides the progress bar here; the user-facing message
                        // comes from errorHandler.
                        progressIndicator.hide();
                    }
                })
                .a(AndroidSchedulers.mainThread())
                .a(new Action0() {
                    @Override
                    public void call() {
                        // The title switches from the searching text to the query, and the adapter
                        // is refreshed.
                        setTitle(query);
                        sectionAdapter.notifyDataSetChanged();
                        progressIndicator.hide();
                    }
                })
                .j()
                .a(AndroidSchedulers.mainThread())
                .a(new Action1<List<SearchSection>>() {
                    @Override
                    public void call(List<SearchSection> sections) {
                        // Receives the kept sections as one List; both tracking calls run even
                        // when the list is empty.
                        LorvarixFirebaseKt.viewSearchResults(getApplicationContext(), query);
                        ScreenTracker.trackSearch(query);

                        for (SearchSection section : sections) {
                            // One SearchSectionItem is added per section, in list order, and each
                            // is given the query.
                            sectionAdapter.add(new SearchSectionItem(getApplicationContext(), section, query));
                        }

                        // The footer comes after all sections, and only when the locale is ko-KR
                        // and ADULT_ENABLED is true.
                        if ("ko-KR".equals(localeProvider.getLocaleTag()) && ComicPreferenceKeys.ADULT_ENABLED) {
                            sectionAdapter.add(new SearchFooterItem(SearchActivity.this));
                        }
                    }
                }, errorHandler));
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.activity.SearchActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.activity.SearchActivity");
        super.onStart();
    }
}
