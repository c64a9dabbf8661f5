/*
 * Wraps a factory so the real socket adapter is created lazily, on the first matching socket, and
 * then reused. getApplicationProtocol and configureTls forward to that delegate, and they return
 * null or do nothing while no delegate exists.
 */
package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
        private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    /**
     * Synchronized so that concurrent first calls create at most one delegate. Once a delegate
     * exists, the factory check is skipped, so later sockets use the cached delegate even if they
     * would not match.
     */
    @Synchronized private fun delegateFor(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createSocketAdapter(sslSocket)
        }

        return delegate
    }

    /**
     * Matching always asks the factory, whether or not a delegate has been created.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getApplicationProtocol(sslSocket: SSLSocket): String? = delegateFor(sslSocket)?.getApplicationProtocol(sslSocket)

    override fun configureTls(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        delegateFor(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * This always returns true; whether any work happens depends on the factory match inside
     * delegateFor.
     */
    override fun isSupported(): Boolean = true

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
