/*
 * Shares one lazily initialized static value across all instances, while each instance gets its
 * own ListenerRegistry, named mutex.
 */
package app.lazy;

import common.LazyValue;
import braze.messages.LogMessage;
import registry.ListenerRegistry;
import app.di7.Intrinsics;

public final class LazyHolder {

    public static final LazyValue lazyValue = Intrinsics.lazy(LogMessage.INITIALIZER);
    public final ListenerRegistry mutex = new ListenerRegistry();
}
