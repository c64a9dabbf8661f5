package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.receiver.UpdateCheckSnoozeReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J28: the update notification's "later" broadcast reaches the manifest's receiver, which snoozes the update check. */
@RunWith(AppTestRunner.class)
public class J28BackgroundWorkTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void laterSnoozesTheUpdateCheckForADay() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        long before = System.currentTimeMillis();
        context.sendBroadcast(UpdateCheckSnoozeReceiver.Companion.intent(context));
        Screens.idle();
        long until = PreferenceManager.getDefaultSharedPreferences(context).getLong("snooze_until", 0L);
        System.out.println("snooze_until - now = " + (until - before));
        assertTrue(until >= before + 24L * 3600 * 1000 - 1000 && until <= System.currentTimeMillis() + 24L * 3600 * 1000);
    }
}
