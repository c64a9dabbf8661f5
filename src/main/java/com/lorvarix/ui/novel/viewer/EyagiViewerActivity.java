/*
 * Hosts the novel episode viewer on top of the shared base viewer: onCreate injects dependencies,
 * snapshots the auth state, builds request headers and sets the server host, then turns the
 * intent's data URI into an episode load or an id load. If the URI matches neither, it shows a
 * toast and finishes. Headers combine sign-in status, the novel id, the locale and the current
 * auth token. After OK results for request codes 256 or 512, the auth snapshot is reloaded and the
 * headers are rebuilt. Each loaded episode is tracked together with the user id, or 0 when logged
 * out.
 */
package com.lorvarix.ui.novel.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.lorvarix.api.common.CommerceApi;
import com.lorvarix.api.common.NovelApi;
import com.lorvarix.api.common.UserApi;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.AuthToken;
import com.lorvarix.api.common.model.BulkPurchaseRewardScope;
import com.lorvarix.api.common.model.Novel;
import com.lorvarix.api.common.model.NovelViewExtra;
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode;
import com.lorvarix.api.web.header.HeaderProvider;
import com.lorvarix.auth.account.state.AuthManager;
import com.lorvarix.auth.account.state.AuthState;
import com.lorvarix.auth.session.SessionValidator;
import com.lorvarix.comics.AppConfig;
import com.lorvarix.comics.LorvarixComics;
import com.lorvarix.comics.R;
import com.lorvarix.core.env.server.Server;
import com.lorvarix.core.logging.LLog;
import com.lorvarix.core.util.ActivityResults;
import com.lorvarix.core.util.DebugFlags;
import com.lorvarix.core.util.DeepLink;
import com.lorvarix.core.util.DeepLinks;
import com.lorvarix.sherlock.model.Screen;
import com.lorvarix.ui.viewer.ui.guide.DirectionGuide;

import app.common.di.component.ActivityComponent;
import app.common.di.component.DaggerActivityComponent;
import app.common.di.module.ActivityModule;
import app.common.model.user.UserViewModel;
import app.common.tracking.TrackingEye;
import app.common.ui.viewer.BaseNovelViewerActivity;
import app.common.ui.viewer.event.EpisodeLoadedEvent;
import app.common.util.AppLocale;
import app.common.util.HeadersBuilder;

import g.b.z;

import java.util.HashMap;
import java.util.List;

public class EyagiViewerActivity extends BaseNovelViewerActivity {

    NovelApi novelRepository;

    UserApi userApi;

    CommerceApi commerceApi;

    AppLocale appLocale;

    Store store;

    Server server;

    public ActivityComponent component;
    UserViewModel userViewModel;

    /**
     * Snapshot set only by loadAuthState, in onCreate and after sign-in results; both
     * fetchViewExtra overloads start from it rather than reading the auth state again.
     */
    AuthState authState;

    String novelId;
    /**
     * Read from the intent's "locale" extra; null means getLocale falls back to the app locale.
     */
    String locale;

    private void loadAuthState() {
        // Blocks the calling thread until the auth state is delivered; both callers run on the UI
        // thread.
        authState = AuthManager.getAuthState(this, server).blockingSingle();
    }

    private boolean isSignedIn() {
        return SessionValidator.isSignedIn(this, server, AppConfig.DEFAULT).b();
    }

    final boolean isLoggedIn() {
        return AuthManager.getAuthState(getApplicationContext(), server)
            .map(new IsLoggedInMapper(this))
            .blockingSingle();
    }

    private boolean isAdultVerified() {
        return AuthManager.getAuthState(getApplicationContext(), server)
            .map(new IsAdultVerifiedMapper(this))
            .blockingSingle();
    }

    private boolean isAdultRestricted(Novel novel) {
        // True only for adult novels when the user is not adult-verified, which is checked fresh
        // on each call; a non-adult novel never reaches the verification check.
        return novel.isAdult() && !isAdultVerified();
    }

    private void refreshHeaders() {
        // Reads the token fresh on every call instead of using the authState snapshot, so headers
        // reflect the latest sign-in.
        AuthToken token = AuthManager.getToken(getApplicationContext(), server)
            .g(new AuthTokenMapper(this))
            .b();

        // Without a token the viewer cannot make authenticated requests, so it shows the
        // missing-content message and closes.
        if (token == null) {
            Toast.makeText(this, R.string.message_nonexistence_contents, Toast.LENGTH_SHORT)
                .show();

            finish();
        } else {
            HeadersBuilder headers = new HeadersBuilder();
            headers.signedIn(isSignedIn());
            headers.version("3.1.1");
            headers.novelId(novelId);
            headers.locale(getLocale());
            headers.token(token.getToken());

            setHeaders(headers.build());
        }
    }

    private Long getUserId() {
        // Logged-out users are reported as 0, so tracking always receives a number; e.g. a guest
        // opening an episode is tracked with user id 0.
        return isLoggedIn()
            ? AuthManager.getUser(getApplicationContext(), server).e(new UserIdMapper(this)).b()
            : Long.valueOf(0L);
    }

    @Override
    protected HeaderProvider createHeaderProvider() {
        return new ViewerHeaderProvider(this);
    }

    @Override
    protected boolean isJapanese() {
        // Exact tag match, so a bare "ja" or "ja-jp" returns false.
        return "ja-JP".equals(getLocale());
    }

    public String getLocale() {
        // Before onCreate reads the extra, locale is null and this returns the app locale.
        return locale == null ? appLocale.getLocaleTag() : locale;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK triggers the refresh; cancelled or failed results skip straight to the
        // dispatch below.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (requestCode) {
                    // requests after which the sign-in state may have changed
                    case 256:
                    case 512: {
                        LLog.i("EyagiViewer", "Sign-in state changed. invalidating headers");
                        // Reloads the snapshot that fetchViewExtra uses, then rebuilds headers so
                        // later requests carry the new token and sign-in flag.
                        loadAuthState();
                        refreshHeaders();
                        break;
                    }
                }
            }
        }

        // Runs for every request and result code, not only the handled ones.
        ActivityResults.dispatch(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because server, appLocale and the other dependencies are read by the
        // steps below.
        component = DaggerActivityComponent.builder()
            .activityModule(new ActivityModule(this))
            .appComponent(((LorvarixComics) getApplication()).getAppComponent())
            .build();
        component.inject(this);

        loadAuthState();

        // Read before refreshHeaders, because the headers include getLocale().
        locale = getIntent().getStringExtra("locale");

        refreshHeaders();
        setHost(server.getHost());

        // setWebContentsDebuggingEnabled exists only from API 19 (KITKAT), hence the version
        // check; it is enabled only in debug builds.
        if (DebugFlags.INSTANCE.isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // enable debugging
            WebView.setWebContentsDebuggingEnabled(true);
        }

        Uri uri = getIntent().getData();

        if (null == uri) {
            Toast.makeText(this, R.string.message_nonexistence_contents, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        DeepLink value = DeepLinks.parse(uri);

        // e.g. a URI that parses as a novel episode loads by novel and episode alias; "preview"
        // defaults to false when absent.
        if (value instanceof DeepLink.NovelEpisode) {
            DeepLink.NovelEpisode d = (DeepLink.NovelEpisode) value;
            loadEpisode(d.getNovelAlias(), d.getEpisodeAlias(), value.getUri().getBooleanQueryParameter("preview", false));
        } else {
            // Otherwise the URI needs exactly one path segment and an "id" query parameter, e.g.
            // "/viewer?id=42" loads by id 42.
            if (uri.getPathSegments() != null && 1 == uri.getPathSegments().size() && uri.getQueryParameter("id") != null) {
                loadById(uri.getQueryParameter("id"));
            } else {
                Toast.makeText(this, R.string.message_nonexistence_contents, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        // Reached only when a load was started; the early returns above skip it, so the caller
        // sees RESULT_OK only for a viewer that opened content.
        if (getIntent().getBooleanExtra("com.lorvarix.intent.extra.REFRESH_ON_RETURN", false)) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onMessageEvent(EpisodeLoadedEvent event) {
        super.onMessageEvent(event);

        // Tracks each loaded episode with both ids and aliases; getUserId may block while it reads
        // the auth state and user.
        TrackingEye.page(
            this,
            ContentType.NOVEL,
            event.getContent().getNovel().getId(), event.getContent().getEpisode().getId(),
            event.getContent().getNovel().getAlias(), event.getContent().getEpisode().getAlias(),
            getLocale(), getUserId().longValue());

        // Book-type content shows the left-to-right direction guide; other content shows no guide.
        if (event.getContent().isBook()) {
            DirectionGuide.create(this, 2131296749, DirectionGuide.Direction.LTR).show();
        }
    }

    @Override
    protected void onResume() {
        // Records the screen view on every resume, before the base class resumes.
        TrackingEye.page(this, Screen.NovelViewer, null);
        super.onResume();
    }

    @Override
    protected Fragment createEpisodeFragment(String novelAlias,
                         List<BaseNovelEpisode> episodes,
                         List<String> purchases,
                         List<BulkPurchaseRewardScope> rewardPurchases,
                         boolean isNovelLiked,
                         HashMap<String, String> menus) {
        return EyagiViewerFragment.newInstance(novelAlias, episodes, purchases, rewardPurchases, isNovelLiked,
            getHeaderProvider());
    }

    @Override
    protected z<Pair<NovelViewExtra, Boolean>> fetchViewExtra(Context context, String seriesAlias) {
        // Starts from the auth state captured in onCreate or after sign-in, not a fresh read.
        return z.a(authState)
            .c(new SeriesExtraLoader(this, seriesAlias))
            .b(new SeriesExtraMapper(this))
            .a(new SeriesExtraHandler(this));
    }

    @Override
    protected z<Pair<NovelViewExtra, Boolean>> fetchViewExtra(Context context, String novelId, String seriesAlias) {
        // Same chain as the series overload, but its loader and mapper also take the novel id.
        return z.a(authState)
            .c(new NovelExtraLoader(this, novelId, seriesAlias))
            .b(new NovelExtraMapper(this))
            .a(new NovelExtraHandler(this));
    }
}
