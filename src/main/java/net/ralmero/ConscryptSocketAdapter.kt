/*
 * Configures TLS only on sockets that Conscrypt provides; for any other socket, each call does
 * nothing or returns null. configureTls turns on session tickets and sets the ALPN protocol names,
 * and getApplicationProtocol reads back the negotiated protocol. The companion factory lets
 * DelegatingSocketAdapter create this adapter only when Conscrypt is supported and the socket
 * matches.
 */
package net.ralmero

import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {
    /** This adapter uses Conscrypt to configure TLS extensions.  */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getApplicationProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTls(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // The Protocol list is turned into ALPN name strings and passed as an array in list
            // order.
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    /**
     * Support depends only on ConscryptPlatform, not on any particular socket.
     */
    override fun isSupported(): Boolean = ConscryptPlatform.isSupported()

    companion object {
        val factory: DelegatingSocketAdapter.SocketAdapterFactory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Because of short-circuiting, isConscrypt is not called when the platform reports
                // Conscrypt unsupported.
                return ConscryptPlatform.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
                // Each call returns a new adapter.
                return ConscryptSocketAdapter()
            }
        }
    }
}
