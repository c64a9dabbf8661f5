/*
 * Responds to a tap on a license list row by finding the entry at the tapped position in the
 * shared libraries list. It shows that entry's name and text in a Material alert dialog. Once the
 * dialog is on screen, the message view is linkified so addresses in the license text can be
 * followed.
 */
package app.license;

import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.cache.SettingsNavigation;
import app.di7.Intrinsics;

import collections.CollectionUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity;

import java.util.List;

public final class LicenseItemClickListener implements AdapterView.OnItemClickListener {
    public final List libraries;
    public final SettingsInformationLicensesActivity activity;
    public LicenseItemClickListener(final List libraries, final SettingsInformationLicensesActivity activity) {
        this.libraries = libraries;
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final Object licensesSettingsArgs = SettingsInformationLicensesActivity.Companion;
        final List libraries = this.libraries;
        Intrinsics.checkNotNullParameter(libraries, "$libraries");
        final SettingsInformationLicensesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When the lookup yields null, no dialog is shown and the tap is ignored.
        final LicenseEntry licenseEntry = (LicenseEntry) CollectionUtils.getOrNull(position, libraries);
        if (licenseEntry != null) {
            final AlertDialog create = new MaterialAlertDialogBuilder(activity).setTitle(licenseEntry.name).setMessage(licenseEntry.text).create();
            Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026                .create()");
            // show() must come before findViewById, because the dialog builds its content views
            // when it is first shown; before that the message view would not be found.
            create.show();
            final TextView textView = (TextView) create.findViewById(android.R.id.message);
            // Links are added after the text is in place, so the detected spans cover the
            // displayed license text; setLinksClickable lets taps on them open their targets.
            if (textView != null) {
                Linkify.addLinks(textView, 15);
                textView.setLinksClickable(true);
            }
        }
    }
}
