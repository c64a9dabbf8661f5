/*
 * Connects Kotlin code to the JavaScript of a WebView page in both directions. injectBridge
 * defines window.MilaviaBridge, whose helpers wrap each page request in a {type, data} message
 * sent to native code as JSON text. The notify and send methods go the other way: they build a
 * small script that calls a handler the page defined and hands it a result. Every method runs its
 * script with evaluateJavascript, and the bridge helpers exist in a page only after injectBridge
 * has run in it. Strings placed into scripts pass through JSONObject.quote, while numbers and
 * booleans are inserted as they are.
 */
package com.milavia.sdk.offerwall

import android.webkit.WebView

import org.json.JSONObject

/**
 * JavaScript Bridge
 * WebView에서 JavaScript와 통신
 */
object JavaScriptBridge {

    /**
     * JavaScript 실행
     */
    fun executeJavaScript(webView: WebView, script: String, callback: ((String?) -> Unit)? = null) {
        // evaluateJavascript returns at once, and the callback fires later with the script's final
        // value encoded as JSON text, so a string result keeps its quotes and an undefined result
        // arrives as "null". When callback is null the result is dropped.
        webView.evaluateJavascript(script) { result ->
            callback?.invoke(result)
        }
    }

    /**
     * Bridge 스크립트 주입
     */
    fun injectBridge(webView: WebView) {
        // Messages reach native code only through window.__milaviaNative__; when that object is
        // missing they are logged and dropped. webkit.messageHandlers.postMessage is also
        // redefined to route into MilaviaBridge, so pages using that form reach the same path.
        // Injecting again replaces both.
        val bridgeScript = """
            window.MilaviaBridge = {
                // Post message to native
                postMessage: function(type, data) {
                    var message = {
                        type: type,
                        data: data || {}
                    };

                    if (window.__milaviaNative__ && window.__milaviaNative__.postMessage) {
                        window.__milaviaNative__.postMessage(JSON.stringify(message));
                    } else {
                        console.error('Native bridge not available');
                    }
                },

                // Open sub webview
                openWebView: function(url) {
                    this.postMessage('openWebView', { url: url });
                },

                // Close current webview
                close: function() {
                    this.postMessage('close', {});
                },

                // Replace current webview
                closeAndOpenWebView: function(url) {
                    this.postMessage('closeOpenWebView', { url: url });
                },

                // Open external browser
                openExternalBrowser: function(url) {
                    this.postMessage('externalOpenBrowser', { url: url });
                },

                // Quiz events
                quizStarted: function(quizId) {
                    this.postMessage('quizStarted', { quizId: quizId });
                },

                quizCompleted: function(quizId, score) {
                    this.postMessage('quizCompleted', { quizId: quizId, score: score });
                },

                // Mission events
                missionCompleted: function(missionId) {
                    this.postMessage('missionCompleted', { missionId: missionId });
                },

                missionProgressed: function(missionId) {
                    this.postMessage('missionProgressed', { missionId: missionId });
                },

                missionRefreshed: function(unitId) {
                    this.postMessage('missionRefreshed', { unitId: unitId || '' });
                },

                // Get user info
                getUserInfo: function(callback) {
                    window.userInfoCallback = callback;
                    this.postMessage('getUserInfo', {});
                },

                // Track event
                trackEvent: function(eventNameOrObject, parameters) {
                    var data;

                    // Support multiple parameter formats for cross-platform compatibility
                    if (typeof eventNameOrObject === 'string') {
                        // Format 1: trackEvent('event_name', { param: value })
                        // Format 2: trackEvent('event_name')
                        data = {
                            eventName: eventNameOrObject,
                            parameters: parameters || {}
                        };
                    } else if (typeof eventNameOrObject === 'object' && eventNameOrObject !== null) {
                        // Format 3: trackEvent({ eventName: 'event_name', parameters: {...} })
                        data = eventNameOrObject;
                    } else {
                        console.error('[MilaviaBridge] trackEvent: Invalid parameter type');
                        return;
                    }

                    this.postMessage('trackEvent', data);
                },

                // Privonor offerwall
                openPrivonorOfferwall: function(placementId) {
                    this.postMessage('openPrivonorOfferwall', { placementId: placementId || 'default' });
                },

                // Check if app is installed and try to launch
                checkAppInstalled: function(params) {
                    var data;

                    // Support both old (string) and new (object) parameter formats
                    if (typeof params === 'string') {
                        // Legacy: identifier as string
                        data = { identifier: params };
                    } else if (typeof params === 'object' && params !== null) {
                        // New: object with identifier and optional callback
                        data = params;
                    } else {
                        console.error('[MilaviaBridge] checkAppInstalled: Invalid parameter type');
                        return;
                    }

                    this.postMessage('checkAppInstalled', data);
                },

                // ===== NEW: Custom Event Bridge =====

                // Send custom event to parent app
                sendEvent: function(eventType, payload) {
                    this.postMessage('customEvent', {
                        eventType: eventType,
                        payload: payload || {}
                    });
                },

                // Request data from parent app
                requestData: function(requestType, params, callback) {
                    var requestId = 'req_' + Date.now() + '_' + Math.random().toString(36).substr(2, 9);

                    if (callback && typeof callback === 'function') {
                        window['_milavia_callback_' + requestId] = callback;
                    }

                    this.postMessage('dataRequest', {
                        requestId: requestId,
                        requestType: requestType,
                        params: params || {}
                    });
                }
            };

            // Legacy support for webkit.messageHandlers.postMessage (iOS compatibility)
            if (typeof window.webkit === 'undefined') {
                window.webkit = {};
            }
            if (typeof window.webkit.messageHandlers === 'undefined') {
                window.webkit.messageHandlers = {};
            }
            window.webkit.messageHandlers.postMessage = function(message) {
                try {
                    var parsed = typeof message === 'string' ? JSON.parse(message) : message;
                    window.MilaviaBridge.postMessage(parsed.type, parsed.data);
                } catch(e) {
                    console.error('Failed to parse message:', e);
                }
            };

            console.log('MilaviaBridge injected successfully');
        """.trimIndent()

        // The empty callback ignores the result, so native code gets no sign of whether injection
        // worked; only the page console shows the success log.
        webView.evaluateJavascript(bridgeScript) { }
    }

    /**
     * 앱 설치 확인 결과를 JavaScript로 전달
     * @param webView 결과를 전송할 WebView
     * @param installed 앱 설치 여부
     * @param identifier 설치 확인한 앱 식별자
     * @param callbackName 호출할 함수 이름 (기본값: onAppInstalledResult)
     */
    fun notifyAppInstalledResult(
        webView: WebView,
        installed: Boolean,
        identifier: String,
        callbackName: String? = null
    ) {
        // JSONObject.quote escapes quotes and backslashes, so the identifier stays inside its
        // string literal. For example, installed=true with identifier com.example.app gives
        // {"installed":true,"identifier":"com.example.app"}, which the script below inserts as an
        // object literal rather than parsing.
        val resultJson = """{"installed":$installed,"identifier":${JSONObject.quote(identifier)}}"""

        // 등록된 callback 함수 이름이 없으면 기본값 사용
        val functionName = if (callbackName.isNullOrEmpty()) "onAppInstalledResult" else callbackName
        // The function name is quoted so it enters the script as string data, never as code. The
        // script then resolves it as a path: "MyApp.onResult" becomes the parts
        // ["MyApp","onResult"].
        val quotedFunctionName = JSONObject.quote(functionName)

        // The loop walks every path part except the last, starting at window, so "a.b.c" sets
        // owner to window.a.b and fn to owner.c, and fn is called with owner as this. If a middle
        // part is missing, owner becomes undefined and the next property read throws. The catch
        // logs that error and the script then ends. A plain name like onAppInstalledResult skips
        // the loop and is looked up on window directly.
        val script = """
            (function() {
                try {
                    var path = ${quotedFunctionName};
                    var parts = path.split('.');
                    var owner = window;
                    for (var i = 0; i < parts.length - 1; i++) {
                        owner = owner[parts[i]];
                    }
                    var fn = owner[parts[parts.length - 1]];
                    if (typeof fn === 'function') {
                        fn.call(owner, ${resultJson});
                        console.log('[MilaviaBridge] Called ' + path + ' with result:', ${resultJson});
                    } else {
                        console.warn('[MilaviaBridge] Callback ' + path + ' is not a function');
                    }
                } catch (e) {
                    console.error('[MilaviaBridge] Error calling ' + path + ':', e);
                }
            })();
        """.trimIndent()

        // Nothing is reported back to native code, so a missing or failing callback shows up only
        // in the page console.
        webView.evaluateJavascript(script) { }
    }

    /**
     * 보상 지급 알림
     */
    fun notifyRewardEarned(webView: WebView, amount: Int) {
        // amount is inserted as an integer literal, and the call happens only when
        // window.onRewardEarned is truthy. Otherwise the script does nothing and gives no warning.
        val script = """
            if (window.onRewardEarned) {
                window.onRewardEarned($amount);
            }
        """.trimIndent()

        // The result of the script is ignored.
        webView.evaluateJavascript(script) { }
    }

    /**
     * 사용자 정보 전달
     */
    fun sendUserInfo(webView: WebView, userId: String, gender: String?, birthYear: Int?) {
        // The object is built by hand as JSON text and inserted straight into the script as a
        // literal. A null gender or birthYear leaves the key out instead of writing null. For
        // example, userId "u1", gender null and birthYear 1990 give
        // {"userId":"u1","birthYear":1990}.
        val userInfo = buildString {
            // userId is always present, and quote escapes it so the text stays a valid string
            // literal.
            append("{\"userId\":${JSONObject.quote(userId)}")
            // gender is quoted the same way and appended only when it is non-null.
            gender?.let { append(",\"gender\":${JSONObject.quote(it)}") }
            // birthYear is an Int and is written without quotes, so the page receives a number,
            // not a string.
            birthYear?.let { append(",\"birthYear\":$it") }
            // The closing brace is needed because each append above adds only its own field, with
            // a leading comma.
            append("}")
        }

        // userInfoCallback is set by MilaviaBridge.getUserInfo and cleared after one call, so each
        // request is answered once. Without a pending request the persistent onUserInfoReceived
        // handler gets the data.
        val script = """
            if (window.userInfoCallback) {
                window.userInfoCallback($userInfo);
                window.userInfoCallback = null;
            } else if (window.onUserInfoReceived) {
                window.onUserInfoReceived($userInfo);
            }
        """.trimIndent()

        // Neither handler's return value comes back. If the page defines neither handler, the user
        // info is lost without any log.
        webView.evaluateJavascript(script) { }
    }
}
