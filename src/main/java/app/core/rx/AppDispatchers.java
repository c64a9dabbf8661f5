package app.core.rx;

import app.common.TaskDispatcher;
import app.common.TaskScope;

/**
 * Adds IO and main dispatchers to the task scope contract.
 */
public interface AppDispatchers extends TaskScope {

	TaskDispatcher getIo();

	TaskDispatcher getMain();

	void dispose2();
}
