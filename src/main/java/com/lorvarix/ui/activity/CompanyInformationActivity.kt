/*
 * Shows the company information screen, whose optional rows depend on the injected locale code,
 * and opens each tapped link in WebBrowserActivity. setUpView reveals the extra rows for ko-KR and
 * ja-JP and sets this activity as their click listener, while the service terms and privacy policy
 * rows get it for every supported code. onClick maps the tapped view id to one of the lazily built
 * URIs plus a title extra and starts the browser through LorvarixIntent. The locale must be
 * injected before setUpView or any link URI is used, since both read it.
 */
package com.lorvarix.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.lorvarix.comics.R
import com.lorvarix.common.html.HtmlUtils
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.LorvarixUri
import com.lorvarix.core.util.toLorvarixUri
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import com.lorvarix.util.LorvarixLocale
import javax.inject.Inject

class CompanyInformationActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var locale: LorvarixLocale

    /**
     * This is read lazily because locale is injected only in onCreate; the first read happens when
     * a terms or privacy URI is built on a click, by which time injection has run.
     */
    private val localeString: String by lazy {
        locale.code
    }

    /**
     * This is built eagerly at construction and holds only a scheme and host with no path. The
     * privacy and terms URIs re-parse this string and append their segments after it.
     */
    private val builderWithHttps: String = Uri.Builder()
        .scheme("https")
        .authority("www.comics.example")
        .build()
        .toString()

    /**
     * This is a plain Uri over http rather than a LorvarixUri. It is only reachable from the
     * confirm row, which gets a click listener only for ko-KR.
     */
    private val confirmCompanyInformationString by lazy {
        Uri.parse("http://www.ftc.go.kr/info/bizinfo/communicationList.jsp")
    }

    /**
     * A fixed three-segment path on an https host, built on the first tap. The banking law row
     * that uses it is clickable only for ja-JP, and parentActString below follows the same pattern
     * for its own row.
     */
    private val bankingLowString: LorvarixUri? by lazy {
        Uri.Builder()
            .scheme("https")
            .authority("www.fsa.go.jp")
            .appendPath("sonota")
            .appendPath("koushuya")
            .appendPath("01.html")
            .build()
            .toLorvarixUri()

    }

    private val parentActString: LorvarixUri? by lazy {
        Uri.Builder()
            .scheme("https")
            .authority("www8.cao.go.jp")
            .appendPath("shoubousei")
            .appendPath("nonfic")
            .appendPath("index_01.html")
            .build()
            .toLorvarixUri()
    }

    /**
     * The path is the locale code, then the company info and privacy path resources; for code
     * ko-KR this gives the base host followed by /ko-KR/, then those two resource segments.
     * appendPath encodes each segment, and serviceTermsString differs only in its last segment.
     */
    private val privacyPolicyString: LorvarixUri? by lazy {
        Uri.parse(builderWithHttps)
            .buildUpon()
            .appendPath(localeString)
            .appendPath(getString(R.string.path_company_info))
            .appendPath(getString(R.string.path_privacy))
            .build()
            .toLorvarixUri()
    }

    private val serviceTermsString: LorvarixUri? by lazy {
        Uri.parse(builderWithHttps)
            .buildUpon()
            .appendPath(localeString)
            .appendPath(getString(R.string.path_company_info))
            .appendPath(getString(R.string.path_terms))
            .build()
            .toLorvarixUri()
    }

    override fun getScreen(): Screen = Screen.CompanyInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_information)

        setSupportActionBar(findViewById(R.id.lzc_toolbar))
        supportActionBar?.apply {
            title = getString(R.string.navigation_company_information)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        // This runs after setContentView and toolbar setup but before setUpView, which reads
        // locale.code directly; any locale access placed above this line would hit an
        // uninitialized lateinit field.
        component().inject(this)

        setUpView()
    }

    private fun setUpView() {
        // Only ko-KR, en-US and ja-JP are handled; any other code throws IllegalArgumentException
        // here, which aborts onCreate. en-US shows just the rows common to all locales.
        when (locale.code) {
            "ko-KR" -> {
                findViewById<TextView>(R.id.tv_activity_company_information_confirm).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@CompanyInformationActivity)
                }
                findViewById<View>(R.id.view_activity_company_information_upper_service_terms).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_activity_company_information_title).text = getString(R.string.layout_text_company_information_company_name)
            }
            "en-US" -> {
                // nothing to do
            }
            "ja-JP" -> {
                findViewById<TextView>(R.id.tv_activity_company_information_banking_law).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@CompanyInformationActivity)
                }
                findViewById<View>(R.id.view_activity_company_information_upper_banking_law).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_activity_company_information_parent_act).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@CompanyInformationActivity)
                }
                findViewById<View>(R.id.view_activity_company_information_upper_parent_act).visibility = View.VISIBLE
            }
            else -> throw IllegalArgumentException("lorvarixLocale miss match")
        }

        // This re-reads the text the layout gave this view and replaces it with its HTML-parsed
        // form, so markup in that text is rendered rather than shown literally.
        findViewById<TextView>(R.id.tv_activity_company_information_content).apply {
            text = HtmlUtils.fromHtml(findViewById<TextView>(R.id.tv_activity_company_information_content).text.toString())
        }
        // These two rows are wired for every supported locale, unlike the locale-specific rows
        // above.
        findViewById<TextView>(R.id.tv_activity_company_information_service_terms).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_activity_company_information_privacy_policy).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val intent = Intent(this, WebBrowserActivity::class.java)
        // The target class is already set explicitly; setPackage additionally restricts the intent
        // to the package named by the default_app_package resource.
        intent.setPackage(getString(R.string.default_app_package))

        // A click from a view id not listed here matches no branch, so the prepared intent is
        // simply dropped.
        when (v.id) {
            R.id.tv_activity_company_information_service_terms -> {
                // toLorvarixUri may give null; Uri.EMPTY is used then, so the browser still starts
                // with empty data.
                intent.data = serviceTermsString?.toUri() ?: Uri.EMPTY
                intent.putExtra("title", getString(R.string.setting_service_terms))

                LorvarixIntent.startActivity(this, intent)
            }
            R.id.tv_activity_company_information_privacy_policy -> {
                intent.data = privacyPolicyString?.toUri() ?: Uri.EMPTY
                intent.putExtra("title", getString(R.string.setting_privacy_policy))

                LorvarixIntent.startActivity(this, intent)
            }
            R.id.tv_activity_company_information_confirm -> {
                // This is a plain Uri, not a LorvarixUri, so no null fallback is needed.
                intent.data = confirmCompanyInformationString
                intent.putExtra("title", getString(R.string.layout_text_company_information_company_information))

                LorvarixIntent.startActivity(this, intent)
            }
            R.id.tv_activity_company_information_banking_law -> {
                intent.data = bankingLowString?.toUri() ?: Uri.EMPTY
                intent.putExtra("title", getString(R.string.layout_text_company_information_financial_information_link))

                LorvarixIntent.startActivity(this, intent)
            }
            R.id.tv_activity_company_information_parent_act -> {
                intent.data = parentActString?.toUri() ?: Uri.EMPTY
                intent.putExtra("title", getString(R.string.layout_text_company_information_parent_act))

                LorvarixIntent.startActivity(this, intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Up closes the screen with finish and returns true so the event is not passed to the
            // base class.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object
}
