/*
 * Handles an incoming intent for a session. In mode 0 it logs and forwards any campaign id from
 * the cid extra, then processes the intent; other modes only process it.
 */
package app.actions2

import android.content.Intent
import app.messages.LogLevel2
import app.messages.Logger2
import bo.app.l4_2

class IntentHandler(
    private val intent: Intent?,
    private val session: AuthSession,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // In mode 0 a null intent is only logged, and processIntent is never reached.
            0 -> if (intent == null) {
                Logger2.log(session, priority = LogLevel2.I, message = ActivityResultCallback2.nullIntent)
            } else {
                val campaignId = intent.getStringExtra("cid")
                // Empty or whitespace-only ids count as missing and are not forwarded.
                if (!campaignId.isNullOrBlank()) {
                    Logger2.log(
                        session,
                        priority = LogLevel2.I,
                        message = BalanceComponentApi(campaignId, 1)
                    )
                    session.userDeviceManager.m().a(l4_2.j.a(campaignId))
                } else {
                    Logger2.log(session, priority = LogLevel2.I, message = ActivityResultCallback2.missingCampaignId)
                }
                AuthSession.processIntent(intent, session.userDeviceManager.m())
            }

            else -> AuthSession.processIntent(intent, session.userDeviceManager.m())
        }
    }

}
