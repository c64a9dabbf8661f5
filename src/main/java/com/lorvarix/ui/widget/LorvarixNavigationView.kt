/*
 * A navigation drawer that replaces its header with a custom built one, chosen by whether the
 * current session holds a user token or not. updateState compares the session state with
 * currentState: on a change it removes old headers, toggles signed-in menu items and calls
 * buildNavigationMenu, which stacks the account info, header menu and collapsed header sections.
 * It merges their click streams into one subscription that forwards them to the stored listener.
 * Two broadcast receivers, live between attach and detach, update the gift badge and account text.
 * locale must be set before any rebuild, since it is read during one.
 */
package com.lorvarix.ui.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.support.design.internal.NavigationMenuItemView
import android.support.design.widget.NavigationView
import android.support.v4.content.ContextCompat
import android.support.v7.view.SupportMenuInflater
import android.support.v7.view.menu.MenuItemImpl
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding.b.b_2
import com.jakewharton.rxbinding.view.RxView
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.legacy.model.User
import com.lorvarix.auth.account.session.AuthAccountService
import com.lorvarix.auth.account.session.AuthSession
import com.lorvarix.auth.error.AuthError
import com.lorvarix.comics.R
import com.lorvarix.core.logging.LLog
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

class LorvarixNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NavigationView(context, attrs, defStyleAttr) {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private val menuInflater: MenuInflater by lazy { SupportMenuInflater(context) }

    /**
     * Kept so that each rebuild can end the previous header's click stream before subscribing to
     * the new one; otherwise old headers would keep delivering clicks.
     */
    private var accountSubscription: Subscription? = null

    /**
     * -1 means no item. It is applied only while createHeaderMenuSection builds items, so a new
     * value shows after the next rebuild.
     */
    private var checkedItemId: Int = -1

    /**
     * -1 matches neither GUEST_STATE (1) nor USER_STATE (2), so the first updateState after
     * construction or detach always rebuilds the header.
     */
    private var currentState = -1

    private lateinit var accountInfoView: AccountInfoView

    lateinit var locale: String
    /**
     * Header rows are built outside the drawer's own menu, so their clicks reach this copy of the
     * listener through the subscription in buildNavigationMenu.
     */
    private var navigationItemSelectedListener: NavigationView.OnNavigationItemSelectedListener? = null

    override fun setNavigationItemSelectedListener(listener: NavigationView.OnNavigationItemSelectedListener?) {
        super.setNavigationItemSelectedListener(listener)
        navigationItemSelectedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both receivers are unregistered in onDetachedFromWindow, so each attach must be paired
        // with a detach or the second registration leaks.
        context.registerReceiver(giftCountReceiver, IntentFilter("com.lorvarix.intent.action.UNCHECKED_GIFT_COUNT_UPDATED"))
        context.registerReceiver(accountDataReceiver, IntentFilter("com.lorvarix.intent.action.ACCOUNT_DATA_UPDATED"))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(accountDataReceiver)
        context.unregisterReceiver(giftCountReceiver)
        // The header click subscription ends with the view, so the next update rebuilds the header.
        accountSubscription?.unsubscribe()
        currentState = -1
    }

    /**
     * With reselectHeader false only the stored id changes. With true, currentState is reset so
     * updateState rebuilds even when the account state is unchanged, and the new id is marked
     * checked.
     */
    fun setCheckedItem(itemId: Int, reselectHeader: Boolean) {
        checkedItemId = itemId
        if (reselectHeader) {
            currentState = -1
            updateState(accountState)
        }
    }

    fun setBanner(imageUri: String, targetUri: String) {
        (getHeaderView(0)?.findViewById<View>(R.id.iv_navigation_drawer_banner) as? NavigationImageView)?.run {
            setTargetUrl(targetUri)
            showImage(imageUri)
        }
    }

    /**
     * Rebuilds only when the account state changed since the last build; otherwise just the
     * account text and coin count are refreshed.
     */
    fun refresh() {
        updateState(accountState)
    }

    /**
     * Reads the session synchronously and maps its token type through AccountStateMapper. Any
     * exception is printed and treated as guest, so a failing session lookup shows the signed-out
     * drawer.
     */
    private val accountState: Int
        get() = try {
            AuthAccountService.getSession(context)
                    .e(AccountStateMapper)
                    .o()
                    .b()
        } catch (e: Exception) {
            e.printStackTrace()
            GUEST_STATE
        }


    /**
     * Example: currentState is -1 and the session has a user token, so state 2 differs and the
     * header is rebuilt with the signed-in items. A second call with state 2 only reaches
     * refreshAccountInfo.
     */
    private fun updateState(state: Int) {
        if (state != currentState) {
            // Drop the previously built header before building a new one
            if (headerCount > 0) {
                0.until(headerCount).forEach { removeHeaderView(getHeaderView(it)) }
            }
            // The redeem, refill and present box items live in the drawer's own menu, so their
            // visibility is set here and not in the header sections.
            val newRedeemItem = menu.findItem(R.id.nv_redeem)
            when (state) {
                GUEST_STATE -> {
                    newRedeemItem.isVisible = false
                    buildNavigationMenu(false)
                    menu.run {
                        findItem(R.id.nv_refill_coin).isVisible = false
                        findItem(R.id.nv_refill_coin_free).isVisible = false
                        findItem(R.id.nv_present_box).isVisible = false
                    }
                    currentState = state
                }
                USER_STATE -> {
                    newRedeemItem.isVisible = true
                    buildNavigationMenu(true)
                    menu.run {
                        findItem(R.id.nv_refill_coin).isVisible = true
                        // The free refill item shows only when locale is exactly "ko-KR"; any
                        // other value, including "ko", hides it.
                        findItem(R.id.nv_refill_coin_free).isVisible = locale == "ko-KR"
                        findItem(R.id.nv_present_box).isVisible = true
                    }
                    currentState = state
                }
                else -> LLog.e(TAG, "Invalid UI state: %d", state)
            }
        } else {
            refreshAccountInfo()
        }
    }


    /**
     * Builds the three sections in order, since their views and streams are paired by position.
     * The header is added only after the subscription is set up.
     */
    private fun buildNavigationMenu(signedIn: Boolean) {
        val mainContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val separatorPadding = resources.getDimensionPixelOffset(com.lorvarix.api.R.dimen.design_navigation_separator_vertical_padding)

        val accountInfo = createAccountInfoSection(separatorPadding)
        val headerMenu = createHeaderMenuSection(signedIn, separatorPadding)
        val collapsedHeader = createCollapsedHeaderSection()

        mainContainer.run {
            addView(accountInfo.first)
            addView(headerMenu.first)
            addView(collapsedHeader.first)
        }

        val menuItemObservable: Observable<MenuItem> = Observable.b(accountInfo.second, headerMenu.second, collapsedHeader.second)

        // The trailing separator splits the custom header from the drawer's own menu items below
        // it.
        addSeparator(mainContainer, separatorPadding, 0)

        // Unsubscribing first keeps only one live stream, the one for the header about to be
        // added.
        accountSubscription?.unsubscribe()
        accountSubscription = menuItemObservable
                .j()
                .l()
                .a(AndroidSchedulers.mainThread())
                .d { menuItem ->
                    if (navigationItemSelectedListener == null) {
                        // Clicks arriving before any listener is set are dropped, including
                        // dropdown clicks, so the header cannot collapse then.
                        return@d
                    }
                    // The dropdown item is handled here and never forwarded. Its checked flag
                    // decides which of the two header menus is visible.
                    if (R.id.menu_aiv_dropdown == menuItem.itemId) {
                        // Example: checked true hides the full header menu and shows the collapsed
                        // section; false does the reverse.
                        val collapsed = menuItem.isChecked

                        headerMenu.first.visibility = if (collapsed) View.GONE else View.VISIBLE
                        collapsedHeader.first.visibility = if (collapsed) View.VISIBLE else View.GONE
                    } else {
                        navigationItemSelectedListener!!.onNavigationItemSelected(menuItem)
                    }
                }

        addHeaderView(mainContainer)
    }


    /**
     * Assigns the lateinit accountInfoView. refreshAccountInfo and the account receiver need it,
     * so any path that reaches them before the first rebuild would throw.
     */
    private fun createAccountInfoSection(separatorPadding: Int): Pair<View, Observable<MenuItem>> {
        val context = context
        accountInfoView = AccountInfoView(context)
        accountInfoView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = separatorPadding
        }

        refreshAccountInfo()

        return accountInfoView to accountInfoView.itemObservable
    }

    /**
     * Called on every rebuild, on every updateState with an unchanged state, and on each account
     * data broadcast. AuthError is swallowed, leaving the previous text on screen.
     */
    private fun refreshAccountInfo() {
        try {
            val (token, user) = try {
                AuthAccountService.getSession(accountInfoView.context)
                        .e(AccountTokenUserMapper)
                        .o()
                        .b()
            } catch (e: Exception) {
                // When the session cannot be read, a token from AuthToken.client and a null user
                // stand in, so the signed-out form is shown instead of failing.
                AuthToken.client("CLIENT_TOKEN_PLACEHOLDER") to null
            }

            // Only a non-client token reaches the user branch, which needs the user parsed from
            // the session data to be present.
            if (AuthToken.Type.CLIENT == token.type) {
                accountInfoView.showSignedOut()
            } else {
                val name = user!!.name
                accountInfoView.showAccount(name, user.availableCoin)
            }
        } catch (ignored: AuthError) {
        }

    }

    /**
     * Inflates the signed-in or signed-out header menu into its own menu object, then adds one
     * view per item and collects each view's clicks into one stream.
     */
    private fun createHeaderMenuSection(signedIn: Boolean, separatorPadding: Int): Pair<View, Observable<MenuItemImpl>> {
        val headerMenu = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val menuResId = if (signedIn) R.menu.nv_header_signed_in else R.menu.nv_header_signed_out
        val menu = android.support.design.internal.b_2(context)
        menuInflater.inflate(menuResId, menu)
        // Needs locale to be initialised; reading the unset lateinit property throws
        // UninitializedPropertyAccessException.
        menu.findItem(R.id.nv_navigate_novel).isVisible = "ko-KR" == locale

        val iconColor = resolveColorStateList(android.R.attr.textColorSecondary)

        var menuItemObservable: Observable<b_2> = Observable.c()

        // A separator is inserted whenever the menu group changes
        var groupId = 0
        // Example: items in groups 0, 0, 5, 5, 7 get separators before the third and fifth item
        // only. Group 0 starts with no separator because groupId starts at 0.
        0.until(menu.size()).forEach { index ->
            val item = menu.getItem(index)
            // Restores the checked mark from setCheckedItem, since each rebuild creates fresh menu
            // items.
            if (checkedItemId == item.itemId) {
                item.isChecked = true
            }
            if (item.groupId != groupId) {
                addSeparator(headerMenu, separatorPadding, separatorPadding)
                groupId = item.groupId
            }
            val itemId = item.itemId
            // The banner item uses the image layout that setBanner later fills in. All other items
            // use the standard navigation row.
            if (R.id.nv_banner == itemId) {
                val view = layoutInflater.inflate(R.layout.item_navigation_image, this, false) as NavigationImageView
                view.bindItem(item as MenuItemImpl)
                menuItemObservable = menuItemObservable.e(RxView.b(view).c(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()))

                view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = separatorPadding
                }

                headerMenu.addView(view)
            } else {
                val itemView = layoutInflater.inflate(com.lorvarix.api.R.layout.design_navigation_item, this, false) as NavigationMenuItemView
                // Home, comic and novel keep their icons untinted; every other row gets the
                // secondary-text tint.
                if (R.id.nv_navigate_home != itemId
                        && R.id.nv_navigate_comic != itemId
                        && R.id.nv_navigate_novel != itemId) {
                    setIconTint(itemView, iconColor!!)
                }
                itemView.isClickable = true
                // initialize binds the row to its menu item, so clicks can be traced back to the
                // item in ClickedItemMapper.
                itemView.initialize(item as MenuItemImpl, 0)

                menuItemObservable = menuItemObservable.e(RxView.b(itemView).c(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()))
                headerMenu.addView(itemView)
            }

        }

        // Rows whose view yields no menu item are dropped after mapping, so only non-null items
        // reach the subscriber.
        return headerMenu to menuItemObservable.e(ClickedItemMapper).c(ClickedItemFilter).e(ClickedItemUnwrapper)
    }

    // setIconTintList is not accessible, so it is invoked through reflection
    private fun setIconTint(view: NavigationMenuItemView, list: ColorStateList) {
        try {
            // The lookup runs on every call. Any failure leaves the row with its default icon
            // colours.
            val mSetIconTintListMethod = NavigationMenuItemView::class.java.getDeclaredMethod("setIconTintList", ColorStateList::class.java).apply {
                isAccessible = true
            }
            mSetIconTintListMethod.invoke(view, list)
        } catch (ignored: NoSuchMethodException) {
        } catch (ignored: InvocationTargetException) {
        } catch (ignored: IllegalAccessException) {
        }

    }

    /**
     * Returns null unless both the given attribute and colorPrimary resolve in the current theme.
     */
    private fun resolveColorStateList(id: Int): ColorStateList? {
        val value = TypedValue()
        var colorStateList: ColorStateList? = null
        if (context.theme.resolveAttribute(id, value, true)) {
            val baseColor = ContextCompat.getColorStateList(context, value.resourceId)
            if (context.theme.resolveAttribute(com.facebook.R.attr.colorPrimary, value, true)) {
                val pressedColor = value.data
                val defaultColor = baseColor.defaultColor
                // Matching takes the first state set that fits, so EMPTY_STATE_SET must come last.
                // Disabled rows use the base colour for that state, checked rows use colorPrimary,
                // and all others use the base default.
                colorStateList = ColorStateList(arrayOf(DISABLED_STATE_SET, CHECKED_STATE_SET, View.EMPTY_STATE_SET),
                        intArrayOf(baseColor.getColorForState(DISABLED_STATE_SET, defaultColor), pressedColor, defaultColor))
            }
        }
        return colorStateList
    }

    /**
     * Built for every header, signed in or not, but hidden until the dropdown item is checked.
     */
    private fun createCollapsedHeaderSection(): Pair<View, Observable<MenuItemImpl>> {
        val collapsedHeader = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val menu = android.support.design.internal.b_2(context)
        menuInflater.inflate(R.menu.nv_header_signed_in_collapsed, menu)

        var menuItemObservable: Observable<b_2> = Observable.c()

        0.until(menu.size())
                .forEach { index ->
                    val item = menu.getItem(index)
                    val itemView = layoutInflater.inflate(com.lorvarix.api.R.layout.design_navigation_item, this, false) as NavigationMenuItemView
                    itemView.isClickable = true
                    itemView.initialize(item as MenuItemImpl, 0)
                    menuItemObservable = menuItemObservable.e(RxView.b(itemView).c(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()))
                    collapsedHeader.addView(itemView)
                }

        // The apply block runs while the pair is built and sets the section's starting visibility
        // to GONE.
        return collapsedHeader to menuItemObservable.e(ViewItemMapper)
                .c(NonNullItemFilter)
                .e(NonNullItemUnwrapper)
                .apply { collapsedHeader.visibility = View.GONE }
    }

    /**
     * Padding above and below lets callers choose spacing: the header menu pads both sides, while
     * the bottom separator pads only the top.
     */
    private fun addSeparator(v: ViewGroup, paddingTop: Int, paddingBottom: Int) {
        val separator = layoutInflater.inflate(com.lorvarix.api.R.layout.design_navigation_item_separator, v, false)
        separator.setPadding(0, paddingTop, 0, paddingBottom)
        v.addView(separator)
    }

    /**
     * Returns the menu item bound to a clicked row or banner view; any other view type gives null.
     */
    object ViewItemMapper : Func1<b_2, MenuItemImpl?> {
        override fun call(view: b_2): MenuItemImpl? {
            return when (view.b()) {
                is NavigationMenuItemView -> (view.b() as NavigationMenuItemView).itemData
                is NavigationImageView -> (view.b() as NavigationImageView).itemData
                else -> null
            }
        }
    }

    /**
     * Lets NonNullItemUnwrapper use !! without failing, because nulls never get past this filter.
     */
    object NonNullItemFilter : Func1<MenuItemImpl?, Boolean> {
        override fun call(menuItem: MenuItemImpl?): Boolean {
            return menuItem != null
        }
    }


    object NonNullItemUnwrapper : Func1<MenuItemImpl?, MenuItemImpl> {
        override fun call(menuItem: MenuItemImpl?): MenuItemImpl {
            return menuItem!!
        }
    }


    /**
     * Same mapping as ViewItemMapper, used for the header menu stream.
     */
    object ClickedItemMapper : Func1<b_2, MenuItemImpl?> {
        override fun call(view: b_2): MenuItemImpl? {
            return when (view.b()) {
                is NavigationMenuItemView -> (view.b() as NavigationMenuItemView).itemData
                is NavigationImageView -> (view.b() as NavigationImageView).itemData
                else -> null
            }
        }
    }
    object ClickedItemFilter : Func1<MenuItemImpl?, Boolean> {
        override fun call(item: MenuItemImpl?): Boolean = item != null
    }

    object ClickedItemUnwrapper : Func1<MenuItemImpl?, MenuItemImpl> {
        override fun call(item: MenuItemImpl?): MenuItemImpl = item!!
    }

    /**
     * Any token type other than USER, client tokens included, maps to GUEST_STATE.
     */
    object AccountStateMapper : Func1<AuthSession, Int> {
        override fun call(authSession: AuthSession): Int {
            return if (AuthToken.Type.USER == authSession.token.type) USER_STATE else GUEST_STATE
        }
    }

    /**
     * Pairs the session token with the user parsed from the session's user data; the user may be
     * null.
     */
    object AccountTokenUserMapper : Func1<AuthSession, Pair<AuthToken, User?>> {
        override fun call(session: AuthSession): Pair<AuthToken, User?> {
            return session.token to User.from(session.userData)
        }
    }

    private val giftCountReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Needs the present box item to have an action view holding tv_al_badge.
            val giftCount = intent.getStringExtra("com.lorvarix.intent.extra.UNCHECKED_GIFT_COUNT")
            (menu.findItem(R.id.nv_present_box)
                    .actionView
                    .findViewById<View>(R.id.tv_al_badge) as TextView)
                    .run {
                        // A missing extra hides the badge. Any string, "0" included, is shown as
                        // it is.
                        if (null == giftCount) {
                            visibility = View.GONE
                        } else {
                            text = giftCount
                            visibility = View.VISIBLE
                        }
            }
        }
    }

    /**
     * Updates only the account text and coins. A switch between guest and user needs refresh() to
     * rebuild the menu.
     */
    private val accountDataReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshAccountInfo()
        }
    }

    companion object {
        private val TAG = "LNavView"
        val GUEST_STATE = 1
        private val USER_STATE = 2

        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

        /**
         * In Android state specs a negated attribute means the state must be absent, so this set
         * matches rows that are not enabled.
         */
        private val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)
    }
}
