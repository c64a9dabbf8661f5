/*
 * Shows a policy page in the shared browser screen, sending request headers for app version,
 * platform, locale and a headless flag. Loading waits until injection has supplied the platform
 * and locale values needed for those headers.
 */
package com.lorvarix.ui.activity;

import android.os.Bundle;

import com.lorvarix.comics.LorvarixComics;
import com.lorvarix.di.component.ActivityComponentBuilder;
import com.lorvarix.di.module.ActivityModule;
import com.lorvarix.core.ui.activity.WebBrowserActivity;
import com.lorvarix.locale.LocaleProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PolicyActivity extends WebBrowserActivity {

    @Inject
    LocaleProvider localeProvider;

    @Inject
    String platform;

    HashMap<String, String> headers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, which is why loadContentOnCreate returns false: the
        // headers need the injected platform and localeProvider.
        ActivityComponentBuilder.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(((LorvarixComics)getApplication()).getAppComponent())
                .build()
                .inject(this);

        // Replaces the title set by the base onCreate, here letting a title query parameter on the
        // data Uri take precedence over the extra.
        setTitle(getParamTitle(getIntent()));

        headers = new HashMap<>();
        headers.put("X-LZ-Version", "2.7.9");
        headers.put("X-LZ-Platform", platform);
        headers.put("X-LZ-Locale", localeProvider.getLocale());
        headers.put("X-LZ-Headless", "true");
        // Loaded only once the map is filled, so getHttpHeaders returns these headers rather than
        // null.
        loadContent();
    }

    @Override
    protected Map<String, String> getHttpHeaders() {
        return headers;
    }

    @Override
    protected boolean loadContentOnCreate() {
        return false;
    }

    /**
     * Keeps the title taken from the Intent instead of switching to the page's document title
     * after each load.
     */
    @Override
    protected boolean showPageTitleOnPageLoad() {
        return false;
    }
}
