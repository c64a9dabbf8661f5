package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.SettingsActivity;
import com.lorvarix.ui.company.CompanyInformationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J26: the settings screen opened the way the drawer opens it shows its sections, and its company entry opens the company information page. */
@RunWith(AppTestRunner.class)
public class J26SettingsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void settingsShowsItsSections() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity settings = Screens.start(SettingsActivity.class, SettingsActivity.screenKey.createIntent(context));
        Screens.print(settings);
        String shown = Screens.text(settings);
        assertTrue(shown, shown.contains(context.getString(com.lorvarix.comics.R.string.settings)));
        settings.findViewById(com.lorvarix.comics.R.id.settings_information_container_company_action).performClick();
        Activity company = Screens.next(settings);
        assertNotNull("the company entry opened no screen", company);
        Screens.print(company);
        assertEquals(CompanyInformationActivity.class, company.getClass());
        String companyShown = Screens.text(company);
        assertTrue(companyShown, companyShown.contains(context.getString(com.lorvarix.comics.R.string.settings_information_company_title)));
    }
}
