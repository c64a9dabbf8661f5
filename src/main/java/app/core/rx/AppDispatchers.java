/*
 * A coroutine scope that also hands out IO and main dispatchers.
 */
package app.core.rx;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public interface AppDispatchers extends CoroutineScope {

	CoroutineDispatcher getIo();

	CoroutineDispatcher getMain();

	void dispose2();
}
