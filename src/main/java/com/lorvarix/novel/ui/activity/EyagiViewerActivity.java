/*
 * Opens a novel episode named by the launching Intent's URI, either by novel and episode aliases
 * or by a numeric id. onCreate builds the dependency component, injects fields, builds request
 * headers from the stored auth token, and then picks a load path. The two loadNovelView overloads
 * fetch the view data using the session token and the adult-verified preference. They reject it
 * with AuthError 6 or 4 when sign-in or adult access is missing, and pair the result with the
 * novel's bookmark state. The error callback answers those two errors by opening the sign-in or
 * age verification screen, whose OK result reloads the headers; every other error shows a toast
 * and closes the activity.
 */
package com.lorvarix.novel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.b.q;
import kotlin.Pair;
import android.widget.Toast;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.api.R;
import com.lorvarix.api.client.callback.ErrorCallback;
import com.lorvarix.api.common.BookmarkApi;
import com.lorvarix.api.common.ComicApi;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.AuthToken;
import com.lorvarix.api.common.model.BulkPurchaseRewardScope;
import com.lorvarix.api.common.model.Novel;
import com.lorvarix.api.common.model.NovelViewExtra;
import com.lorvarix.api.legacy.model.User;
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode;
import com.lorvarix.auth.account.session.AuthAccountService;
import com.lorvarix.auth.account.session.AuthSession;
import com.lorvarix.auth.error.AuthError;
import com.lorvarix.auth.preference.PreferenceStore;
import com.lorvarix.bookmark.ComicBookmarkChecker;
import com.lorvarix.comics.ComicPreferenceKeys;
import com.lorvarix.comics.LorvarixComics;
import com.lorvarix.core.error.LorvarixLocalError;
import com.lorvarix.core.error.LorvarixRemoteError;
import com.lorvarix.core.logging.LLog;
import com.lorvarix.core.util.LorvarixIntent;
import com.lorvarix.core.util.LinkParser;
import com.lorvarix.core.util.ParsedLink;
import com.lorvarix.di.component.DaggerViewerComponent;
import com.lorvarix.di.component.ViewerComponent;
import com.lorvarix.di.module.ViewerModule;
import com.lorvarix.eyagi.event.NovelViewEvent;
import com.lorvarix.eyagi.ui.base.BaseEyagiActivity;
import com.lorvarix.grimm.ui.dialog.ViewerDialogs;
import com.lorvarix.novel.ui.fragment.BulkPurchaseFragment;
import com.lorvarix.sherlock.ScreenTracker;
import com.lorvarix.util.AppLocale;
import com.lorvarix.util.RequestHeaders;
import com.lorvarix.util.WindowUtils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.c.g;
import rx.functions.Func1;

public class EyagiViewerActivity extends BaseEyagiActivity {

	/**
	 * These fields are read only after viewerComponent.inject(this) in onCreate; nothing in this
	 * class assigns them.
	 */
	ComicApi comicApi;
	BookmarkApi bookmarkApi;
	AppLocale appLocale;
	Store store;
	String deviceId;
	public ViewerComponent viewerComponent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.novel.ui.activity.EyagiViewerActivity");
		super.onCreate(savedInstanceState);

		viewerComponent = DaggerViewerComponent.builder().viewerModule(new ViewerModule(this))
				.appComponent(((LorvarixComics) getApplication()).getAppComponent()).build();

		// Injection must come before loadHeaders, which reads deviceId and appLocale.
		viewerComponent.inject(this);

		// Without a token, loadHeaders shows a toast and calls finish(). That call does not return
		// from onCreate, so the URI handling below still runs.
		loadHeaders();

		setBaseUrl("https://www.webtoon.example");

		Uri uri = getIntent().getData();
		if (null == uri) {
			Toast.makeText(getApplicationContext(), R.string.lzc_msg_cannot_process_the_request, Toast.LENGTH_SHORT)
					.show();
			finish();
		} else {
			ParsedLink parsed = LinkParser.parse(uri);
			// A viewer link loads by novel and episode alias. A missing preview query parameter
			// counts as false.
			if (null != parsed && parsed instanceof ParsedLink.ViewerLink) {
				loadEpisode(((ParsedLink.ViewerLink) parsed).getNovelAlias(),((ParsedLink.ViewerLink) parsed).getEpisodeAlias(), parsed.getUri().getBooleanQueryParameter("preview", false));
			} else {
				// The fallback needs exactly one path segment and an id query parameter; for
				// example, a path like /v?id=42 loads episode 42. A non-numeric id makes
				// Long.parseLong throw.
				if (null != uri.getPathSegments() && 1 == uri.getPathSegments().size() && null != uri.getQueryParameter("id")) {
					loadEpisode(Long.parseLong(uri.getQueryParameter("id")));
				} else {
					Toast.makeText(getApplicationContext(), R.string.lzc_msg_cannot_process_the_request, Toast.LENGTH_SHORT)
							.show();
					finish();
					// Returning here skips the result flag and tracking below, just as the
					// null-URI branch skips them.
					return;
				}
			}

			// The result is set to OK up front, so the caller receives it whenever this activity
			// ends, unless another setResult replaces it.
			if (getIntent().getBooleanExtra("com.lorvarix.intent.extra.REFRESH_ON_RETURN", false)) {
				setResult(RESULT_OK);
			}

			ScreenTracker.trackScreen(this, "소설 뷰어");
			logNetworkType("소설 뷰어");
		}
	}

	@Override
	protected void onStart() {
		AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.novel.ui.activity.EyagiViewerActivity");
		super.onStart();

		ScreenTracker.start(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 100 is forwarded before any result check, so it receives every result code.
		// The other codes are acted on only for RESULT_OK.
		if (100 == requestCode) {
			com.pritenor.a.a.b_2.a(requestCode, resultCode, data);
		} else if (RESULT_OK == resultCode) {
			// 256: sign-in, 512: age verification
			switch (requestCode) {
				case 256:
				case 512: {
					LLog.i("EyagiViewer", "Sign-in state changed. invalidating headers");
					// Reloading means later requests carry the new token and adult-verified flag.
					loadHeaders();
				}
				break;
			}
		}
	}
	@Override
	protected void onResume() {
		AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.novel.ui.activity.EyagiViewerActivity");
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();

		ScreenTracker.stop(this);
	}

	@Override
	public void onEventMainThread(NovelViewEvent event) {
		super.onEventMainThread(event);

		// The coin and point values and the user ID are read from the session through blocking
		// observables on the main thread.
		final Pair<Integer, Integer> coinAndPoint = getCoinAndPoint();
		ScreenTracker.trackNovelView(this, event.data.getNovel().getId(), event.data.getEpisode().getId(),
				event.data.getNovel().getAlias(), event.data.getEpisode().getAlias(), coinAndPoint.first, coinAndPoint.second, appLocale.getLanguageTag(),
				getUserId());

		// Books show the LTR viewer dialog in the container. Other content only calls
		// WindowUtils.update, and only when a next episode exists.
		if (event.data.isBook()) {
			ViewerDialogs.create(this, com.lorvarix.comics.R.id.eya_fl_activity_viewer_container, ViewerDialogs.DialogType.LTR).show();
		} else {
			if (null != event.data.getNextEpisode()) {
				WindowUtils.update(this);
			}
		}
	}

	@Override
	protected q createBulkPurchaseFragment(String uri, List<BaseNovelEpisode> episodes,
			List<BulkPurchaseRewardScope> rewards, boolean preview, HashMap<String, String> versionMap) {
		// The fragment receives the same headers that loadHeaders built, so its requests use the
		// same token and locale.
		return BulkPurchaseFragment.newInstance(uri, episodes, rewards, preview, getHeaders());
	}

	@Override
	protected boolean isJapaneseLocale() {
		// The comparison is exact and case-sensitive: "ja" or "ja-jp" returns false.
		return "ja-JP".equals(appLocale.getLanguageTag());
	}

	@Override
	protected ErrorCallback createErrorCallback() {
		return new ErrorCallback() {

			@Override
			public void onTokenExpired(Throwable e) {
				// An expired token or a missing connection both end the activity after a toast.
				Toast.makeText(getApplicationContext(), com.lorvarix.auth.R.string.lza_msg_token_expired, Toast.LENGTH_SHORT).show();
				finish();
			}

			@Override
			public void onError(Throwable e) {
				// Every branch of onError ends in finish(), except the sign-in and age
				// verification screens, whose result reloads the headers in onActivityResult.
				if (e instanceof AuthError) {
					AuthError authError = (AuthError) e;

					// 4: age verification required, 6: sign-in required
					if (4 == authError.getDetail()) {
						// The intent is limited to this app's package and passes the base URL as
						// an extra.
						LorvarixIntent.startActivityForResult(EyagiViewerActivity.this, new Intent("com.lorvarix.auth.intent.action.AGE_VERIFICATION").setPackage(
								getPackageName()).putExtra("BASE_URL", "https://www.webtoon.example"),
								512);
						return;
					} else if (6 == authError.getDetail()) {
						LorvarixIntent.startActivityForResult(EyagiViewerActivity.this, new Intent("com.lorvarix.auth.intent.action.SIGN_IN").setPackage(getPackageName()),  256);
						return;
					} else {
						// Any other auth detail shows the error's code in the message.
						Toast.makeText(
								getApplicationContext(),
								getString(R.string.lzc_fmt_msg_cannot_process_the_request,
										authError.getCode()), Toast.LENGTH_SHORT).show();
					}
				} else if (e instanceof LorvarixLocalError) {
					LorvarixLocalError localError = (LorvarixLocalError) e;
					Toast.makeText(
							getApplicationContext(),
							getString(R.string.lzc_fmt_msg_cannot_process_the_request,
									localError.getCode()), Toast.LENGTH_SHORT).show();
				} else if (e instanceof LorvarixRemoteError) {
					LorvarixRemoteError remoteError = (LorvarixRemoteError) e;

					Toast.makeText(
							getApplicationContext(),
							getString(R.string.lzc_fmt_msg_cannot_process_the_request,
									remoteError.getCode()), Toast.LENGTH_SHORT).show();
				} else {
					// An unrecognised throwable gets its stack trace printed and a message without
					// a code.
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							R.string.lzc_msg_cannot_process_the_request, Toast.LENGTH_SHORT).show();
				}
				finish();
			}

			@Override
			public void onNoConnection(Throwable e) {
				Toast.makeText(getApplicationContext(), R.string.lzc_msg_no_connection, Toast.LENGTH_SHORT).show();
				finish();
			}

		};
	}

	@Override
	protected Observable<Pair<NovelViewExtra, Boolean>> loadNovelView(final Context context,
			final long novelId) {
		// The pairing function combines the adult-verified preference with the current session;
		// the next step sends that session's token, the store, the locale tag, the novel id and
		// the flag to fetchComicView.
		return Observable
				.a(PreferenceStore.<Boolean>get(context, ComicPreferenceKeys.ADULT_VERIFIED),
						AuthAccountService.getSession(context), new g<Boolean, AuthSession, Pair<Boolean, AuthSession>>() {

							@Override
							public Pair<Boolean, AuthSession> a(Boolean adultVerified, AuthSession session) {
								return new Pair<>(adultVerified, session);
							}

						}).d(new Func1<Pair<Boolean, AuthSession>, Observable<NovelViewExtra>>() {

					@Override
					public Observable<NovelViewExtra> call(Pair<Boolean, AuthSession> sessionAndAdultVerified) {
						return comicApi.fetchComicView(
								sessionAndAdultVerified.second.getToken(), store, appLocale.getLanguageTag(), novelId, sessionAndAdultVerified.first);
					}

				}).d(new Func1<NovelViewExtra, Observable<NovelViewExtra>>() {

					@Override
					public Observable<NovelViewExtra> call(NovelViewExtra data) {
						// For example, a guest opening an episode not yet public gets
						// AuthError(6). A signed-in non-adult user opening an adult novel's
						// unpublished episode gets AuthError(4). An episode already public passes
						// both checks.
						boolean isEpisodeOpened = data.getEpisode().isOpenedForPublic(System.currentTimeMillis());

						if (!isSignedIn() && !isEpisodeOpened) {
							return Observable.error(new AuthError(6));
						} else {
							if (!isRestricted(data.getNovel()) || isEpisodeOpened)
								return Observable.just(data);
							else {
								return Observable.error(new AuthError(4));
							}
						}
					}

				}).d(new Func1<NovelViewExtra, Observable<Pair<NovelViewExtra, Boolean>>>() {

					@Override
					public Observable<Pair<NovelViewExtra, Boolean>> call(
							final NovelViewExtra data) {
						// The view data is paired with the bookmark state that
						// ComicBookmarkChecker reports for the novel id.
						return Observable.a(Observable.just(data), ComicBookmarkChecker.isBookmarked(
								context, bookmarkApi, data.getNovel().getId()), new g<NovelViewExtra, Boolean, Pair<NovelViewExtra, Boolean>>() {

							@Override
							public Pair<NovelViewExtra, Boolean> a(NovelViewExtra data,
									Boolean bookmarked) {
								return new Pair<>(data, bookmarked);
							}

						});
					}

				});
	}

	@Override
	protected Observable<Pair<NovelViewExtra, Boolean>> loadNovelView(final Context context,
			final String comicAlias, final String episodeAlias) {
		// This is the same chain as the id overload, except that the fetch is by comic and episode
		// alias; the gate and bookmark pairing are identical.
		return Observable
				.a(PreferenceStore.<Boolean>get(context, ComicPreferenceKeys.ADULT_VERIFIED),
					AuthAccountService.getSession(context),
							new g<Boolean, AuthSession, Pair<Boolean, AuthSession>>() {

								@Override
								public Pair<Boolean, AuthSession> a(Boolean adultVerified, AuthSession session) {
									return new Pair<>(adultVerified, session);
								}

							}).d(new Func1<Pair<Boolean, AuthSession>, Observable<NovelViewExtra>>() {

					@Override
					public Observable<NovelViewExtra> call(Pair<Boolean, AuthSession> sessionAndAdultVerified) {
						return comicApi.fetchComicView(sessionAndAdultVerified.second.getToken(), store, appLocale.getLanguageTag(),
								comicAlias, episodeAlias, sessionAndAdultVerified.first);
					}

				}).d(new Func1<NovelViewExtra, Observable<NovelViewExtra>>() {

					@Override
					public Observable<NovelViewExtra> call(NovelViewExtra data) {
						boolean isEpisodeOpened = data.getEpisode().isOpenedForPublic(System.currentTimeMillis());

						if (!isSignedIn() && !isEpisodeOpened) {
							return Observable.error(new AuthError(6));
						} else {
							if (!isRestricted(data.getNovel()) || isEpisodeOpened)
								return Observable.just(data);
							else {
								return Observable.error(new AuthError(4));
							}
						}
					}

				}).d(new Func1<NovelViewExtra, Observable<Pair<NovelViewExtra, Boolean>>>() {

					@Override
					public Observable<Pair<NovelViewExtra, Boolean>> call(
							final NovelViewExtra data) {
						return Observable.a(Observable.just(data), ComicBookmarkChecker.isBookmarked(
								context, bookmarkApi, data.getNovel().getId()), new g<NovelViewExtra, Boolean, Pair<NovelViewExtra, Boolean>>() {

							@Override
							public Pair<NovelViewExtra, Boolean> a(NovelViewExtra data,
									Boolean bookmarked) {
								return new Pair<>(data, bookmarked);
							}

						});
					}

				});
	}

	private Pair<Integer, Integer> getCoinAndPoint() {
		// A CLIENT token means no user is signed in, so the coin and point values both report 0.
		// Otherwise both values come from the user data in the session.
		return AuthAccountService.getSession(getApplicationContext()).map(new Func1<AuthSession, Pair<Integer, Integer>>() {

			@Override
			public Pair<Integer, Integer> call(AuthSession session) {
				Pair<Integer, Integer> coinAndPoint;
				if (AuthToken.Type.CLIENT == session.getToken().getType()) {
					coinAndPoint = new Pair<>(0, 0);
				} else {
					User user = User.from(session.getUserData());
					coinAndPoint = new Pair<>(user.getAvailableCoin(), user
							.getAvailablePoint());
				}
				return coinAndPoint;
			}

		}).toBlocking().b();
	}

	private Long getUserId() {
		// Returns 0 when not signed in. The sign-in check and the user data are separate session
		// reads.
		return isSignedIn() ? AuthAccountService.getUserData(getApplicationContext()).map(new Func1<Bundle, Long>() {

			@Override
			public Long call(Bundle user) {
				return User.from(user).getId();
			}

		}).toBlocking().b() : Long.valueOf(0L);
	}

	private boolean isSignedIn() {
		return AuthAccountService.getSession(getApplicationContext()).map(new Func1<AuthSession, Boolean>() {

			@Override
			public Boolean call(AuthSession session) {
				// "Signed in" means any token type other than CLIENT.
				return !AuthToken.Type.CLIENT.equals(session.getToken().getType());
			}

		}).toBlocking().b();
	}

	private boolean isAdultUser() {
		return AuthAccountService.getSession(getApplicationContext()).map(new Func1<AuthSession, Boolean>() {

			@Override
			public Boolean call(AuthSession session) {
				// An adult user needs both a non-CLIENT token and user data marked adult, so a
				// guest is never adult.
				return !AuthToken.Type.CLIENT.equals(session.getToken().getType()) && User.from(session.getUserData()).isAdult();
			}

		}).toBlocking().b();
	}

	private boolean isRestricted(Novel comic) {
		// A novel is restricted only when it is marked adult and the user is not adult; for
		// example, a guest opening an adult novel is restricted.
		return (comic.isAdult() && !isAdultUser());
	}

	private void loadHeaders() {
		// A failure to read the token is turned into null, which takes the toast-and-finish branch
		// below.
		AuthToken token = AuthAccountService.getToken(getApplicationContext()).onErrorReturn(new Func1<Throwable, AuthToken>() {

			@Override
			public AuthToken call(Throwable error) {
				return null;
			}

		}).toBlocking().b();

		if (null == token) {
			Toast.makeText(getApplicationContext(), R.string.lzc_msg_cannot_process_the_request, Toast.LENGTH_SHORT)
					.show();
			finish();
		} else {
			// The headers combine the stored adult-verified preference, the device id, the locale
			// tag and the token string.
			setHeaders(new RequestHeaders()
				.setAdult(isAdultVerified())
				.setAppVersion("2.8.3")
				.setDeviceId(deviceId)
				.setLocale(appLocale.getLanguageTag())
				.setToken(token.getToken())
				.build());
		}
	}

	private boolean isAdultVerified() {
		return PreferenceStore.<Boolean>get(this, ComicPreferenceKeys.ADULT_VERIFIED).toBlocking().b();
	}

	private void logNetworkType(String screenName) {
		final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo can return null when there is no active network, which the check
		// below covers.
		final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		if (null != networkInfo && networkInfo.isConnected()) {
			String networkType = null;
			// Only mobile and Wi-Fi connections are logged; other connected types post nothing.
			if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				networkType = "mobile";
			} else if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
				networkType = "wifi";
			}
			if (null != networkType) {
				ScreenTracker.trackNetworkType(this, screenName, networkType);
			}
		}
	}

}
