/*
 * Attendance sheet screen that serves as the view for the injected AttendancePresenter. The list
 * is filled from an Attendance passed in the intent, or else loaded by the presenter using the
 * current auth token. The AttendanceView callbacks update the list, loading bar, banner, sharing
 * and errors. Row clicks are forwarded to the presenter with their position. The presenter is
 * attached in onCreate, stopped in onStop with the finishing flag, and detached in onDestroy.
 */
package com.lorvarix.ui.attendance

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.b.b_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.api.common.model.Attendance
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.auth.data.session.AuthAccountService
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.ShareIntentBuilder
import com.lorvarix.locale.AppLocale
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.widget.ClickableAdapter.ItemClickListener
import javax.inject.Inject

class AttendanceActivity : BaseActivity(), AttendanceView, ItemClickListener {

    /**
     * First access must come after setContentView in onCreate, or the lookup has no layout to
     * search.
     */
    val rvList: RecyclerView by lazy {
        findViewById(R.id.rv_activity_attendance) as RecyclerView
    }

    val ivFloatingBanner: ImageView by lazy {
        findViewById(R.id.iv_activity_attendance_floating_banner) as ImageView
    }

    /**
     * Built on first use in onCreate, where it becomes the list's adapter.
     */
    val attendanceAdapter: AttendanceAdapter by lazy {
        AttendanceAdapter(this)
    }

    @Inject
    lateinit var presenter: AttendancePresenter

    @Inject
    lateinit var locale: AppLocale

    // Adds top spacing to the first and last attendance rows
    inner class MarginDecoration : RecyclerView.g() {

        /**
         * 22 dp converted to pixels with the current display density, truncated by toInt; at a
         * density of 3.0 this is 66 px.
         */
        private val margin: Int by lazy {
            val metrics = resources.displayMetrics
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, metrics).toInt()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.t) {

            // Only when parent.b(view) is an ItemViewHolder at adapter position 0 or the last
            // position does the top get the margin. With 5 items, positions 0 and 4 are offset,
            // while 1 to 3 keep a zero top.
            if (parent.b(view) is AttendanceAdapter.ItemViewHolder) {
                val adapterPosition = parent.b(view).getAdapterPosition()
                if (adapterPosition == 0 || parent.getAdapter().itemCount - 1 == adapterPosition) {
                    outRect.top = margin
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.attendance.AttendanceActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance)
        // Injection must precede presenter.attachView below, since presenter and locale are
        // lateinit and unset until then.
        component().inject(this)

        val toolbar = findViewById(com.lorvarix.api.R.id.lzc_toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.a(true)
            actionBar.b(com.lorvarix.api.R.drawable.lzc_ic_clear_white)
        }

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.a(MarginDecoration())
        rvList.adapter = attendanceAdapter

        presenter.attachView(this)

        // An Attendance extra is handed to the presenter directly. Without one, the token from
        // AuthAccountService is cast to AuthToken and used to load it.
        if (intent.hasExtra("attendance")) {
            val attendance = intent.getParcelableExtra<Attendance>("attendance")
            presenter.setAttendance(attendance)
        } else {
            val source = AuthAccountService.token(applicationContext).o().b() as AuthToken
            presenter.loadAttendance(source)
        }
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.attendance.AttendanceActivity")
        super.onStart()
        ScreenTracker.start(this)
        ScreenTracker.trackScreen(this, "출석부")
        setScreenName("출석부")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (android.R.id.home == id) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        ScreenTracker.stop(this)
        // Passes isFinishing, so the presenter learns whether the activity is ending rather than
        // only leaving view.
        presenter.stop(isFinishing())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showItems(items: List<AttendanceItem>) {
        attendanceAdapter.setItems(items)
        // notifyDataSetChanged redraws every row after the adapter's items are replaced.
        attendanceAdapter.notifyDataSetChanged()
    }

    override fun loadFloatingBanner(imageUrl: String) {
        Glide.with(applicationContext).a(imageUrl).a(b_2.NONE).a(ivFloatingBanner)
    }

    override fun shareAttendance(eventId: String, days: String, rid: String) {
        val uri = Uri.parse("http://www.comics.example")
                .buildUpon()
                .appendPath(locale.languageCode())
                .appendQueryParameter("eventId", eventId)
                .appendQueryParameter("days", days)
                .appendQueryParameter("rid", rid)
                .build()

        val intent = ShareIntentBuilder.create(getString(R.string.attendance_sheet),
                uri,
                getString(R.string.attendance_hash_tag),
                getString(R.string.action_share))
        LorvarixIntent.startActivity(this, intent)
    }

    override fun showLoading() {
        // Both loading methods look up the progress bar on each call instead of holding it lazily
        // like the other views.
        val parent = findViewById(R.id.pb_activity_attendance) as ProgressBar
        parent.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val parent = findViewById(R.id.pb_activity_attendance) as ProgressBar
        parent.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Only LorvarixGeneralError is shown, as a reward-ended message that also closes the screen.
        // Other errors produce no message.
        if (throwable is LorvarixGeneralError) {
            Toast.makeText(applicationContext, R.string.msg_attendance_reward_ended, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onItemClicked(v: View, position: Int) {
        presenter.onItemClick(v, position)
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.attendance.AttendanceActivity")
        super.onResume()
    }

    companion object
}
