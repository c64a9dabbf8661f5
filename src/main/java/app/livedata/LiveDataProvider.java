/*
 * A single-method contract for anything that exposes a LiveData to observe.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

public interface LiveDataProvider {

    LiveData getData();
}
