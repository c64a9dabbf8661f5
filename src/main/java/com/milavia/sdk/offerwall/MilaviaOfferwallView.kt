package com.milavia.sdk.offerwall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.core.MilaviaSdkConfig
import com.milavia.sdk.core.MilaviaSdkUser
import com.milavia.sdk.mission.MilaviaMission
import com.milavia.sdk.network.NetworkManager
import com.milavia.sdk.quiz.MilaviaQuiz
import com.milavia.sdk.utils.MilaviaLogger
import com.milavia.sdk.utils.DeviceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class MilaviaOfferwallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: OfferwallCallback? = null
    var eventCallback: OfferwallEventCallback? = null

    private val pendingRequests = mutableMapOf<String, Map<String, Any?>>()

    // WebView stack for managing multiple URLs
    private val webViewStack = mutableListOf<WebView>()
    private val currentWebView: WebView
        get() = webViewStack.lastOrNull() ?: throw IllegalStateException("No WebView in stack")

    private var userId: String? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        Log.d(TAG, "=== MilaviaOfferwallView init ===")
        setBackgroundColor(android.graphics.Color.WHITE)
        Log.d(TAG, "setupWebView() started")
        if ((context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)
        }

        // Create initial WebView and add to stack
        val initialWebView = createWebView()
        webViewStack.add(initialWebView)
        addView(initialWebView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        Log.d(TAG, "Initial WebView added to stack. Stack size: ${webViewStack.size}")

        Log.d(TAG, "setupWebView() completed")
        Log.d(TAG, "=== MilaviaOfferwallView init completed ===")
    }

    /**
     * Load offerwall with a specific placement ID
     *
     * This method requires that MilaviaSdk.initialize() has been called successfully.
     * The userId and appId will be automatically retrieved from the SDK configuration
     * and current user settings.
     *
     * @param placementId The placement ID for the offerwall
     */
    fun loadOfferwall(placementId: String) {
        Log.d(TAG, "=== loadOfferwall(placementId) method STARTED ===")
        Log.d(TAG, "placementId: $placementId")

        // Get configuration from SDK config
        val config = MilaviaSdk.getConfig()
        val user = MilaviaSdk.getCurrentUser()

        if (config == null || user == null) {
            MilaviaLogger.e(TAG, "SDK not initialized or user not logged in")
            callback?.onError("SDK not initialized or user not logged in")
            return
        }

        scope.launch {
            loadOfferwallCoroutine(user, config, placementId)
        }
        Log.d(TAG, "=== loadOfferwall(placementId) method COMPLETED ===")
    }
    
    /**
     * Load offerwall with userId, appKey, and optional placementId
     * 
     * @param baseUrl The base URL of the offerwall
     * @param userId The user ID
     * @param appKey The application key
     * @param placementId Optional placement ID for the offerwall
     */
    fun loadOfferwall(baseUrl: String, userId: String, appKey: String, placementId: String = "") {
        Log.d(TAG, "=== loadOfferwall() method STARTED ===")
        Log.d(TAG, "Parameters - baseUrl: $baseUrl, userId: $userId, appKey: $appKey, placementId: $placementId")
        
        this.userId = userId
        
        // Build URL with parameters including placementId if provided
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("user_id", userId)
            .appendQueryParameter("app_key", appKey)
        
        if (placementId.isNotEmpty()) {
            uriBuilder.appendQueryParameter("placement", placementId)
        }
        
        // Add comprehensive device and session information
        uriBuilder
            .appendQueryParameter("device_id", DeviceUtils.getDeviceId(context))
            .appendQueryParameter("platform", "Android")
            .appendQueryParameter("os_version", DeviceUtils.getOsVersion())
            .appendQueryParameter("device_model", DeviceUtils.getDeviceModel())
            .appendQueryParameter("device_manufacturer", DeviceUtils.getDeviceManufacturer())
            .appendQueryParameter("screen_width", DeviceUtils.getScreenWidth(context).toString())
            .appendQueryParameter("screen_height", DeviceUtils.getScreenHeight(context).toString())
            .appendQueryParameter("sdk_version", "1.0.34")
            .appendQueryParameter("session_id", NetworkManager.getSessionId())
            .appendQueryParameter("timestamp", System.currentTimeMillis().toString())

        // Add IFA (Advertising ID) if available
        val ifa = DeviceUtils.getAdvertisingIdSync(context)
        if (!ifa.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("ifa", ifa)
        }

        val finalUrl = uriBuilder.build().toString()
        Log.d(TAG, "Built finalUrl: $finalUrl")
        MilaviaLogger.d(TAG, "Loading offerwall URL: $finalUrl")
        
        Log.d(TAG, "About to call currentWebView.loadUrl()...")
        currentWebView.loadUrl(finalUrl)
        Log.d(TAG, "currentWebView.loadUrl() called")
        callback?.onOpened()
        Log.d(TAG, "=== loadOfferwall() method COMPLETED ===")
    }

    private fun loadOfferwallCoroutine(user: MilaviaSdkUser, config: MilaviaSdkConfig, placementId: String) {
        loadOfferwall(config.offerwallUrl, user.userId, config.effectiveAppId, placementId)
    }

    private fun refreshMissionsCoroutine() {
        MilaviaLogger.d(TAG, "[missionRefreshed] Mission list refresh requested")
    }

    private fun missionProgressedCoroutine(missionId: String) {
        MilaviaLogger.d(TAG, "Mission progressed: $missionId")
    }

    private fun appLaunchedCoroutine(identifier: String) {
        MilaviaLogger.d(TAG, "App launched: $identifier")
    }

    private fun appLaunchFailedCoroutine(identifier: String) {
        MilaviaLogger.d(TAG, "App launch failed: $identifier")
    }
    
    private fun handlePostMessage(jsonString: String) {
        try {
            val json = JSONObject(jsonString)
            val type = json.getString("type")
            val data = json.optJSONObject("data")

            MilaviaLogger.d(TAG, "Processing message type: $type")

            when (type) {
                "openPrivonorOfferwall" -> {
                    val placementId = data?.optString("placementId")?.takeIf { it.isNotEmpty() } ?: "default"
                    MilaviaLogger.d(TAG, "Opening privonor offerwall from embedded WebView: placementId=$placementId")

                    // Delegate to SDK to handle the privonor offerwall opening
                    MilaviaSdk.openPrivonorOfferwall(context, placementId, object : PrivonorOfferwallCallback {
                        override fun onOfferwallOpened() {
                            MilaviaLogger.i(TAG, "Privonor offerwall opened successfully")
                        }

                        override fun onOfferwallOpenFailed(errorMessage: String) {
                            MilaviaLogger.e(TAG, "Privonor offerwall failed to open: $errorMessage")
                        }

                        override fun onOfferwallClosed() {
                            MilaviaLogger.i(TAG, "Privonor offerwall closed")
                        }
                    })
                }
                "quizCompleted" -> {
                    MilaviaLogger.i(TAG, "Quiz completed")
                    val milaviaQuiz = MilaviaQuiz.currentQuizInstance?.get()
                    val quizEvent = MilaviaQuiz.currentQuizEvent

                    if (milaviaQuiz != null && quizEvent != null) {
                        milaviaQuiz.notifyQuizCompleted(quizEvent)
                    } else if (milaviaQuiz != null) {
                        // If we don't have the event object, just refresh without it
                        milaviaQuiz.refreshAfterCompletion()
                    }
                }
                "missionRefreshed" -> {
                    MilaviaLogger.d(TAG, "[missionRefreshed] Called from WebView")
                    val unitId = data?.optString("unitId")  // unitId from WebView (may be null)
                    scope.launch {
                        refreshMissionsCoroutine()
                    }
                    MilaviaMission.refreshMissionList(unitId)
                }
                "missionCompleted" -> {
                    MilaviaLogger.i(TAG, "Mission completed")
                    val milaviaMission = MilaviaMission.currentMissionInstance
                    val mission = MilaviaMission.currentMission

                    if (milaviaMission != null && mission != null) {
                        milaviaMission.onMissionCompleted(mission)
                    } else if (milaviaMission != null) {
                        // If we don't have the mission object, just refresh without it
                        milaviaMission.refreshAfterCompletion()
                    }
                }
                "missionProgressed" -> {
                    MilaviaLogger.i(TAG, "Mission progressed")
                    val missionId = data?.optString("missionId") ?: ""
                    scope.launch {
                        missionProgressedCoroutine(missionId)
                    }
                }
                "getUserInfo" -> {
                    val user = MilaviaSdk.getCurrentUser()

                    if (user != null) {
                        JavaScriptBridge.sendUserInfo(
                            currentWebView,
                            user.userId,
                            user.gender?.value,
                            user.birthYear
                        )
                    }
                }
                "openWebView" -> {
                    val url = data?.optString("url")
                    if (!url.isNullOrEmpty()) {
                        MilaviaLogger.d(TAG, "Opening new WebView for URL: $url")
                        // Switch to UI thread for WebView operations
                        post {
                            pushNewWebView(url)
                        }
                    } else {
                        MilaviaLogger.e(TAG, "openWebView: No URL provided")
                    }
                }
                "closeOpenWebView" -> {
                    val url = data?.optString("url")
                    if (!url.isNullOrEmpty()) {
                        MilaviaLogger.d(TAG, "Loading URL after close: $url")
                        // Switch to UI thread for WebView operations
                        post {
                            loadUrlInCurrentWebView(url)
                        }
                    } else {
                        MilaviaLogger.d(TAG, "closeOpenWebView: No URL provided, calling handleClose()")
                        handleClose()
                    }
                }
                "close" -> {
                    handleClose()
                }
                "checkAppInstalled" -> {
                    handleCheckAppInstalled(data)
                }
                "dataRequest" -> {
                    handleDataRequest(data)
                }
                "customEvent" -> {
                    handleCustomEvent(data)
                }
                "trackEvent" -> {
                    handleTrackEvent(data)
                }
                "externalOpenBrowser" -> {
                    handleExternalOpenBrowser(data)
                }
                else -> {
                    MilaviaLogger.d(TAG, "Unknown message type: $type")
                }
            }
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to parse JS message", e)
        }
    }

    /**
     * Load URL in current WebView
     */
    private fun loadUrlInCurrentWebView(urlString: String) {
        val webView = currentWebView
        webView.loadUrl(urlString)
    }

    /**
     * Push new WebView onto stack
     * 1. Capture scroll position from current WebView via JavaScript
     * 2. Create and attach new WebView to stack
     * 3. Load URL
     */
    private fun pushNewWebView(urlString: String) {
        // Get current WebView (top of stack)
        val currentWebView = currentWebView

        // Step 1: Get current scroll position via JavaScript
        // Use elementFromPoint approach to find scrollable container and get its scrollTop
        currentWebView.evaluateJavascript(
            """
            (function() {
                function isScrollable(el) {
                    const st = getComputedStyle(el);
                    const oy = st.overflowY;
                    return (oy === 'auto' || oy === 'scroll') && (el.scrollHeight - el.clientHeight > 1);
                }

                // Check points: center, top, bottom of viewport
                const mids = [
                    [innerWidth/2, innerHeight/2],
                    [innerWidth/2, 10],
                    [innerWidth/2, innerHeight-10]
                ];

                const seen = new Set();
                let scrollContainer = null;

                for (const [x, y] of mids) {
                    let el = document.elementFromPoint(x, y);
                    let hops = 0;

                    while (el && hops++ < 20) {
                        if (!seen.has(el) && isScrollable(el)) {
                            // Found the first scrollable container
                            scrollContainer = el;
                            break;
                        }
                        seen.add(el);
                        el = el.parentElement;
                    }
                    if (scrollContainer) break;
                }

                if (scrollContainer) {
                    return scrollContainer.scrollTop.toString();
                }
                return "0";
            })();
        """.trimIndent()
        ) { scrollPositionStr ->
            val originalScrollY: Int = try {
                scrollPositionStr?.trim('"')?.toDouble()?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            Log.d(TAG, "Captured scroll position: $originalScrollY")
        }

        // Step 2: Create new WebView
        val newWebView = createWebView()

        // Add new WebView to stack
        webViewStack.add(newWebView)
        addView(newWebView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Force layout pass immediately
        newWebView.layout(0, 0, this@MilaviaOfferwallView.width, this@MilaviaOfferwallView.height)
        Log.d(TAG, "New WebView created and added to stack. Stack size: ${webViewStack.size}")
        Log.d(TAG, "🔧 Manually set WebView size: ${newWebView.width}x${newWebView.height}")

        // Step 3: Load the URL in new WebView
        newWebView.loadUrl(urlString)
        Log.d(TAG, "Loading URL in new WebView: $urlString")
    }

    /**
     * Inject webkit.messageHandlers wrapper for iOS compatibility
     *
     * This wraps the Android-specific __milaviaNative__ interface to match
     * the iOS webkit.messageHandlers format, ensuring a consistent
     * JavaScript API across platforms.
     */
    private fun injectWebkitWrapper(webView: WebView) {
        val script = """(function() {
    if (typeof window.webkit === 'undefined') {
        window.webkit = {};
    }

    window.webkit.messageHandlers = {
        postMessage: function(message) {
            if (window.__milaviaNative__ && window.__milaviaNative__.postMessage) {
                var jsonString = typeof message === 'string' ? message : JSON.stringify(message);
                window.__milaviaNative__.postMessage(jsonString);
            }
        }
    };

    console.log('Webkit messageHandlers wrapper injected');
})();"""

        webView.evaluateJavascript(script, null)
    }

    /**
     * Handle checkAppInstalled JavaScript bridge call
     *
     * This checks if an app is installed on the device and tries to launch it.
     * The result is reported back to the WebView through the given callback name.
     *
     * Message format received from WebView:
     * ```json
     * {
     *   "type": "checkAppInstalled",
     *   "data": {
     *     "identifier": "com.example.app",
     *     "callback": "checkInstallCallback123"
     *   }
     * }
     * ```
     */
    private fun handleCheckAppInstalled(data: JSONObject?) {
        val identifier = data?.optString("identifier")
        val callback = data?.optString("callback")

        if (identifier.isNullOrEmpty()) {
            MilaviaLogger.w(TAG, "checkAppInstalled: Missing identifier")
            JavaScriptBridge.notifyAppInstalledResult(
                currentWebView,
                false,
                "",
                callback
            )
            return
        }

        MilaviaLogger.d(TAG, "Checking if app is installed: $identifier")

        // Check if package is installed using PackageManager
        val launchIntent = try {
            context.packageManager.getPackageInfo(identifier, 0)

            // Try to get launch intent
            val intent = context.packageManager.getLaunchIntentForPackage(identifier)

            if (intent == null) {
                MilaviaLogger.w(TAG, "App installed but no launch intent: $identifier")
                JavaScriptBridge.notifyAppInstalledResult(currentWebView, false, identifier, callback)
                return
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent
        } catch (e: PackageManager.NameNotFoundException) {
            MilaviaLogger.d(TAG, "App not installed: $identifier")
            JavaScriptBridge.notifyAppInstalledResult(currentWebView, false, identifier, callback)
            return
        }

        // App is installed and has a launch intent: try to launch it
        try {
            context.startActivity(launchIntent)

            MilaviaLogger.i(TAG, "Successfully launched app: $identifier")
            JavaScriptBridge.notifyAppInstalledResult(currentWebView, true, identifier, callback)
            scope.launch {
                appLaunchedCoroutine(identifier)
            }
        } catch (e: Exception) {
            MilaviaLogger.w(TAG, "App installed but failed to launch: $identifier")
            JavaScriptBridge.notifyAppInstalledResult(currentWebView, false, identifier, callback)
            scope.launch {
                appLaunchFailedCoroutine(identifier)
            }
        }
    }

    /**
     * Handle close message from JavaScript.
     * This method can be called from the WebView bridge.
     *
     * Behavior:
     * - If only 1 WebView in stack: Force close the entire offerwall with onDidEnd
     * - If multiple WebViews: Remove the current (top) WebView and return to the previous one
     */
    private fun handleClose() {
        MilaviaLogger.d(TAG, "Handling close message. Current stack size: ${webViewStack.size}")
        // Switch to UI thread for WebView operations
        post {
            if (webViewStack.size > 1) {
                // Remove the top WebView (pop from stack)
                val webViewToRemove = webViewStack.removeAt(webViewStack.size - 1)
                Log.d(TAG, "Popping WebView from stack. New stack size: ${webViewStack.size}")
                removeView(webViewToRemove)
                webViewToRemove.setWebViewClient(WebViewClient())
                webViewToRemove.setWebChromeClient(WebChromeClient())
                webViewToRemove.removeAllViews()
                webViewToRemove.destroy()

                Log.d(TAG, "WebView stack managed. New size: ${webViewStack.size}")
            } else {
                // Only 1 WebView in stack - force close entire offerwall
                MilaviaLogger.d(TAG, "Force closing offerwall - only one WebView in stack")

                // Send closing event via JavaScriptBridge
                JavaScriptBridge.sendClosing(currentWebView)

                // Clear all WebViews from stack
                for (webView in webViewStack) {
                    webView.setWebViewClient(WebViewClient())
                    webView.setWebChromeClient(WebChromeClient())
                    webView.stopLoading()
                    webView.loadUrl("about:blank")
                }

                // Call onDidEnd callback to notify integration
                MilaviaLogger.d(TAG, "Calling onDidEnd callback")
                eventCallback?.onDidEnd()
            }
        }
    }

    /**
     * Handle dataRequest JavaScript bridge call.
     * Requests data from the parent application via event interface.
     * 
     * Message format received from WebView:
     * ```json
     * {
     *   "type": "dataRequest",
     *   "data": {
     *     "requestId": "<unique_id>",
     *     "requestType": "<type>",
     *     "params": {<any parameters>}
     *   }
     * }
     * ```
     * 
     * The parent app receives the request via:
     * ```kotlin
     * fun onDataRequest(requestId: String, requestType: String, params: Map<String, Any?>): Map<String, Any?>?
     * ```
     * 
     * The response is sent back to WebView via:
     * ```javascript
     * window._milavia_callback_<requestId>({...data...});
     * ```
     */
    private fun handleDataRequest(data: JSONObject?) {
        val requestId = data?.optString("requestId")
        val requestType = data?.optString("requestType")
        
        if (requestId.isNullOrEmpty() || requestType.isNullOrEmpty()) {
            MilaviaLogger.w(TAG, "dataRequest: Missing required fields (requestId or requestType)")
            return
        }
        
        // Extract params as Map
        val paramsJson = data?.optJSONObject("params")
        val params = if (paramsJson != null) {
            jsonObjectToMap(paramsJson)
        } else {
            emptyMap<String, Any?>()
        }
        
        MilaviaLogger.d(TAG, "Data request received: id='$requestId', type='$requestType', params=$params")
        
        // Delegate to parent app via event interface
        val responseData = eventCallback?.onDataRequest(requestId, requestType, params)
        
        if (responseData != null) {
            // Send response back to WebView via JavaScript on the UI thread
            post {
                sendDataResponse(requestId, responseData)
            }
        } else {
            MilaviaLogger.w(TAG, "No data returned for request '$requestId' from parent app")
        }
    }
    
    /**
     * Handle customEvent JavaScript bridge call.
     * Dispatches custom events from JavaScript (embedded SDK) to the parent application.
     * 
     * Event format received from WebView:
     * ```json
     * {
     *   "type": "customEvent",
     *   "data": {
     *     "eventType": "my_custom_event",
     *     "payload": {"key": "value", "number": 123}
     *   }
     * }
     * ```
     */
    private fun handleCustomEvent(data: JSONObject?) {
        val eventType = data?.optString("eventType")
        
        if (eventType.isNullOrEmpty()) {
            MilaviaLogger.w(TAG, "customEvent: Missing eventType field")
            return
        }
        
        // Extract payload as Map
        val payloadJson = data?.optJSONObject("payload")
        val payload = if (payloadJson != null) {
            jsonObjectToMap(payloadJson)
        } else {
            emptyMap<String, Any?>() as Map<String, Any?>
        }
        
        MilaviaLogger.d(TAG, "Custom event received: type='$eventType', payload=$payload")
        
        // Dispatch event to the parent app on the UI thread
        post {
            eventCallback?.onCustomEvent(eventType, payload)
        }
    }
    
    /**
     * Handle trackEvent JavaScript bridge call.
     * Tracks events with custom event names.
     *
     * Message format received from WebView:
     * ```json
     * {
     *   "type": "trackEvent",
     *   "data": {
     *     "eventName": "my_custom_event_name",
     *     "payload": {"key": "value", "number": 123}
     *   }
     * }
     * ```
     */
    private fun handleTrackEvent(data: JSONObject?) {
        val eventName = data?.optString("eventName")

        if (eventName.isNullOrEmpty()) {
            MilaviaLogger.w(TAG, "trackEvent: Missing eventName field")
            return
        }

        // Extract top-level payload values as Map (nested values are kept as they are)
        val payload = mutableMapOf<String, Any?>()
        val payloadJson = data?.optJSONObject("payload")
        if (payloadJson != null) {
            val keys = payloadJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = payloadJson.get(key)
                if (value == JSONObject.NULL) {
                    value = null
                }
                payload[key] = value
            }
        }

        MilaviaSdk.trackEventWithCustomName(eventName, payload)
    }

    /**
     * Handle externalOpenBrowser JavaScript bridge call.
     * Opens a URL in the device's default browser.
     * 
     * Message format received from WebView:
     * ```json
     * {
     *   "type": "externalOpenBrowser",
     *   "data": {
     *     "url": "https://example.com"
     *   }
     * }
     * ```
     */
    private fun handleExternalOpenBrowser(data: JSONObject?) {
        val urlString = data?.optString("url")

        if (urlString.isNullOrEmpty()) {
            MilaviaLogger.e(TAG, "externalOpenBrowser: No URL provided")
            return
        }
        
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to open external browser", e)
        }
    }
    
    /**
     * Send data response back to WebView
     * 
     * @param requestId The request ID to match with callback
     * @param data The response data to send back
     */
    private fun sendDataResponse(requestId: String, data: Map<String, Any?>) {
        try {
            val jsonData = JSONObject(data as Map<*, *>)
            val quotedCallbackName = JSONObject.quote("_milavia_callback_$requestId")
            val quotedRequestId = JSONObject.quote(requestId)
            
            // Execute JavaScript to call the registered callback
            val script = """
                        (function() {
                            try {
                                var callback = window[${quotedCallbackName}];
                                if (callback && typeof callback === 'function') {
                                    callback(${jsonData});
                                    delete window[${quotedCallbackName}];
                                    console.log('[MilaviaBridge] Data request fulfilled: ' + ${quotedRequestId});
                                } else {
                                    console.warn('[MilaviaBridge] No callback found for request: ' + ${quotedRequestId});
                                }
                            } catch (e) {
                                console.error('[MilaviaBridge] Error executing data callback:', e);
                            }
                        })();
                    """.trimIndent()

            currentWebView.evaluateJavascript(script) { result ->
                MilaviaLogger.d(TAG, "Data response sent for request '$requestId', result: $result")
            }
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to send data response for request '$requestId'", e)
        }
    }
    
    /**
     * Convert JSONObject to Map<String, Any?> recursively
     */
    private fun jsonObjectToMap(jsonObject: JSONObject): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        val keys = jsonObject.keys()
        
        while (keys.hasNext()) {
            val key = keys.next()
            var value = jsonObject.get(key)
            
            // Handle nested objects
            if (value is JSONObject) {
                value = jsonObjectToMap(value)
            } else if (value is JSONArray) {
                value = jsonArrayToList(value)
            } else if (value == JSONObject.NULL) {
                value = null
            }
            
            map[key] = value
        }
        
        return map
    }
    
    /**
     * Convert JSONArray to List<Any?> recursively
     */
    private fun jsonArrayToList(jsonArray: JSONArray): MutableList<Any?> {
        val list = mutableListOf<Any?>()
        
        for (i in 0 until jsonArray.length()) {
            var value = jsonArray.get(i)
            
            // Handle nested structures
            if (value is JSONObject) {
                value = jsonObjectToMap(value)
            } else if (value is JSONArray) {
                value = jsonArrayToList(value)
            } else if (value == JSONObject.NULL) {
                value = null
            }
            
            list.add(value)
        }
        
        return list
    }
    
    /**
     * Handle back button press.
     * Should be called from Activity's onBackPressed().
     * 
     * Behavior:
     * - If more than 1 WebView in stack: Pop the top WebView and return true
     * - If only 1 WebView in stack: Return false to allow default back navigation
     * 
     * @return true if the back press was handled (WebView popped), false otherwise
     */
    fun handleBackPress(): Boolean {
        MilaviaLogger.d(TAG, "handleBackPress called. Stack size: ${webViewStack.size}")
        
        if (webViewStack.size > 1) {
            // Multiple WebViews in stack - pop the top one
            MilaviaLogger.d(TAG, "Multiple WebViews in stack, calling handleClose()")
            handleClose()
            return true
        } else {
            // Only one WebView in stack - let the activity handle back navigation
            MilaviaLogger.d(TAG, "Only one WebView in stack, not handled")
            return false
        }
    }

    /**
     * JavaScript interface exposed to the WebView as __milaviaNative__
     */
    inner class NativeBridge {
        @JavascriptInterface
        fun postMessage(jsonMessage: String) {
            MilaviaLogger.d(TAG, "Received webkit message: $jsonMessage")
            handlePostMessage(jsonMessage)
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "=== onAttachedToWindow ===")
        Log.d(TAG, "View size: ${this.width}x${this.height}")
        if (webViewStack.isNotEmpty()) {
            val webView = currentWebView
            Log.d(TAG, "WebView size: ${webView.width}x${webView.height}")
        } else {
            Log.w(TAG, "WARNING: WebView stack is empty on attach - this should not happen")
        }
        Log.d(TAG, "View visibility: $visibility")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "=== onDetachedFromWindow ===")

        // Stop all WebViews in the stack but don't destroy them
        // This allows the view to be detached and reattached to the view hierarchy
        // without losing the WebView state (e.g., when switching tabs)
        webViewStack.forEach { webView ->
            webView.stopLoading()
        }

        // Only destroy WebViews if the view is being fully removed from hierarchy
        // (not just temporarily detached during tab switch or similar operations)
        val parent = parent
        if (parent == null) {
            Log.d(TAG, "View completely removed from hierarchy - cleaning up WebViews")
            MilaviaLogger.d(TAG, "Cleaning up all WebViews in stack. Stack size: ${webViewStack.size}")

            // Clean up all WebViews in the stack
            for (webView in webViewStack) {
                webView.setWebViewClient(WebViewClient())
                webView.setWebChromeClient(WebChromeClient())
                webView.removeAllViews()
                webView.destroy()
            }
            webViewStack.clear()
            Log.d(TAG, "All WebViews destroyed and stack cleared")
        } else {
            Log.d(TAG, "Temporary detach (tab switch) - preserving WebView stack (size: ${webViewStack.size})")
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childWidth = right - left
        val childHeight = bottom - top
        Log.d(TAG, "onLayout called - changed: $changed, size: ${childWidth}x${childHeight}, childCount: $childCount")

        // Force layout of all WebView children
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is WebView) {
                child.layout(0, 0, childWidth, childHeight)
                Log.d(TAG, "🔧 Forced layout on WebView #$i: ${child.width}x${child.height}")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        Log.d(TAG, "Creating new WebView...")
        val webView = WebView(context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                userAgentString = "$userAgentString MilaviaSDK/1.0.34"
                allowFileAccess = true
                allowContentAccess = true
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Log.d(TAG, "✅ onPageFinished: $url")
                    MilaviaLogger.d(TAG, "Page loaded: $url")

                    // Inject webkit.messageHandlers wrapper for iOS compatibility
                    view?.let { injectWebkitWrapper(it) }

                    // Inject JavaScript bridge
                    view?.let { JavaScriptBridge.injectBridge(it) }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Log.d(TAG, "🌐 onPageStarted: $url")
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame != true) return
                    val errorDescription = error?.description?.toString() ?: "Unknown error"

                    MilaviaLogger.e(TAG, "WebView error: $errorDescription")
                    callback?.onError("Failed to load offerwall: $errorDescription")
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString() ?: ""
                    // Handle milavia://close URL
                    if (url.startsWith("milavia://close")) {
                        MilaviaLogger.d(TAG, "milavia://close received, calling handleClose()")
                        handleClose()
                        return true
                    }
                    return false
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.let {
                        MilaviaLogger.d(TAG, "WebView Console: ${it.message()} (${it.sourceId()}:${it.lineNumber()})")
                    }
                    return true
                }
            }

            addJavascriptInterface(NativeBridge(), "__milaviaNative__")
        }
        
        return webView
    }

    companion object {
        private const val TAG = "MilaviaOfferwallView"
    }
}
