/*
 * Lists third-party licenses read from two raw resources. Each metadata line gives a byte range
 * into the license text plus a name. Each range is decoded as UTF-8 into a LicenseEntry, and the
 * entries are sorted with LicenseEntryComparator. The one sorted list feeds both the ListView
 * adapter and the click listener, so positions match in both. The toolbar is set up only after the
 * view binding exists.
 */
package com.lorvarix.comics.view.settings.information.licenses

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.PlainBinding as SettingsInformationLicensesActivityBinding
import java.nio.charset.Charset
import app.license.LicenseEntry
import app.license.LicenseEntryComparator
import app.license.LicenseItemClickListener

class SettingsInformationLicensesActivity : AppCompatActivity() {

    /**
     * Null until onCreate inflates it; initializeToolbar requires it to be set.
     */
    private var binding: SettingsInformationLicensesActivityBinding? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ArtistNavigator.localizedContext(base) ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        binding = SettingsInformationLicensesActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initializeToolbar()
        // 데이터 로딩
        val context = this
        val licenseTextFile = resources.openRawResource(R.raw.third_party_licenses)
        // The whole text is read as bytes because the metadata offsets and lengths count bytes,
        // not characters.
        val licenseText = licenseTextFile.readBytes()
        val licenseMetadataFile = resources.openRawResource(R.raw.third_party_license_metadata)
        val licenseMetadata = licenseMetadataFile.bufferedReader().use { it.readLines() }
                .map { line ->
                    // Each line is "<offset>:<length> <name>", pointing into the license text
                    val (range, name) = line.split(" ", limit = 2)
                    val (start, length) = range.split(":", limit = 2).map(String::toInt)
                    val body = String(
                            licenseText.sliceArray(start until start + length),
                            Charset.forName("UTF-8")
                    )
                    LicenseEntry(name, body)
                }
                .sortedWith(LicenseEntryComparator(0))
        val licenseList = findViewById<ListView>(R.id.settings_information_licenses)!!
        // ArrayAdapter renders each entry through its toString.
        licenseList.adapter = ArrayAdapter(context, R.layout.settings_information_licenses_item, licenseMetadata)
        licenseList.divider = ContextCompat.getDrawable(context, R.drawable.settings_information_licences_divider)
        licenseList.onItemClickListener = LicenseItemClickListener(licenseMetadata, context)
    }

    /**
     * requireNotNull throws IllegalArgumentException with this message if called before onCreate
     * assigns the binding.
     */
    private fun initializeToolbar() = requireNotNull(binding) {
        "View binding is not initialized."
    }.let { binding ->
        val toolbar = binding.root.findViewById<Toolbar>(R.id.default_toolbar)
        // If the layout has no default_toolbar view, the action bar title and up arrow are left
        // unset.
        if (toolbar !== null) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                // 기본 타이틀 설정 및 백버튼 표시
                title = getString(R.string.settings_information_licenses_title)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SettingsInformationLicensesActivity::class.java)
    }
}
