/*
 * Checks that custom-scheme VIEW links resolve, through the package manager, to one proxy
 * activity, and that the proxy then starts the screen the link names. open() resolves the link as
 * a browsable intent limited to this app's package, asserts the single match is the expected
 * proxy, starts that proxy and returns the first intent it started. target() then names the
 * activity that intent reaches, whether it is explicit or left to the manifest. The last test
 * starts the home proxy directly and only checks that it finishes itself.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.proxy.ContentUriProxyActivity;
import com.lorvarix.ui.proxy.MainUriProxyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.util.List;

import stubserver.StubServer;

/** J27: lorvarix:// links go through the manifest's proxy activities to the screen they name. */
@RunWith(AppTestRunner.class)
public class J27DeepLinkTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test, so every screen the tests start finds the
        // server already up.
        StubServer.start();
    }

    /** Starts the activity the manifest routes the VIEW link to and returns the intent it started. */
    private static Intent open(String link, Class<? extends Activity> proxyClass) throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        // BROWSABLE limits the match to filters that accept links from a browser, and setPackage
        // keeps other installed apps out of the resolution, so the count below depends only on
        // this app's manifest.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(view, 0);
        // A second matching filter would make the system offer a chooser instead of routing to the
        // proxy, so exactly one match is required.
        assertEquals(1, found.size());
        assertEquals(proxyClass.getName(), found.get(0).activityInfo.name);
        Activity proxy = Screens.start(proxyClass, view);
        // Returns the first intent the proxy started and removes it from the shadow's queue; null
        // means the proxy started nothing.
        Intent next = Shadows.shadowOf(proxy).getNextStartedActivity();
        assertNotNull("the proxy opened nothing", next);
        System.out.println(proxy.getClass().getName() + " -> " + next);
        return next;
    }

    /** The activity class an intent starts: its component, or the one the manifest routes it to. */
    private static String target(Intent intent) {
        // An explicit intent already names its class, so no resolution is needed.
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);
        // Null when no manifest filter matches, which makes the caller's assertEquals fail instead
        // of throwing here.
        return found.isEmpty() ? null : found.get(0).activityInfo.name;
    }

    @Test
    public void comicLinkOpensTheEpisodeList() throws Exception {
        Intent next = open("lorvarix://comic/moonlit-garden", ContentUriProxyActivity.class);
        assertEquals("com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity", target(next));
        // The path segment after the comic host reaches the episode list as an "alias" query
        // parameter: a link ending in /moonlit-garden gives alias "moonlit-garden".
        assertEquals("moonlit-garden", next.getData().getQueryParameter("alias"));
    }

    @Test
    public void homeLinkOpensTheMainScreen() throws Exception {
        Intent next = open("lorvarix://home", MainUriProxyActivity.class);
        assertEquals("com.lorvarix.ui.main.MainActivity", target(next));
        // The main proxy passes the link on unchanged as the next intent's data.
        assertEquals("lorvarix://home", next.getDataString());
    }

    @Test
    public void homeLinkLeavesNoProxyBehind() throws Exception {
        Screens.startProviders();
        Activity proxy = Screens.start(MainUriProxyActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("lorvarix://home")));
        // isFinishing turns true once the proxy has called finish(), so pressing back from the
        // main screen cannot land on it.
        assertTrue("the proxy stayed open under the main screen", proxy.isFinishing());
    }
}
