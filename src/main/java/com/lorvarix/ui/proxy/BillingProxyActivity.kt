package com.lorvarix.ui.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import core.base.billing.payment.handler.PaymentHandler
import core.base.billing.payment.handler.PaymentHandlerImpl
import core.base.locale.LocaleManager
import core.base.locale.LocaleType
import core.util.android.session.common.getUserSession
import javax.inject.Inject
import m0.b.c.f

/*
*   전달받은 callback url의 authority를 앱 내 결제 딥링크로 전달하기 위한 프록시 역할
* */
class BillingProxyActivity : f() {

    @Inject lateinit var locale: LocaleManager


    private val paymentHandler: PaymentHandler? by lazy {
        getUserSession(this)?.let { session -> // 세션정보 존재 시
            PaymentHandlerImpl(session, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. Without a user session the handler is null and this is
        // skipped.
        paymentHandler?.run { paymentHandler?.onCreate(this@BillingProxyActivity) }
        super.onCreate(savedInstanceState)

        intent?.data?.authority?.let { authority ->
            if (LocaleType.JAPAN == locale.getLocaleType()) { // 일본 환경일 시 authority를 결제 딥링크로 전달하는 bridge 역할
                // setPackage keeps the deep link inside this app.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("comicapp://payment/$authority")).apply { setPackage(packageName) })
            }
        }
        // Always finishes, even with no authority or outside Japan, so this activity never stays
        // on screen.
        finish()
    }
}
