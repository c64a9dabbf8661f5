package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * Per-provider hook for setting TLS extensions such as ALPN on an SSLSocket and reading back the
 * result.
 */
interface SocketAdapter {
    /** True if this adapter matches the current socket and platform. */
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /** @return If supported, the negotiated protocol; null otherwise. */
    fun getApplicationProtocol(sslSocket: SSLSocket): String?

    /** Configure TLS extensions on `sslSocket`. */
    fun configureTls(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    )

    /** True if this socket adapter is available for use.  */
    fun isSupported(): Boolean
}
