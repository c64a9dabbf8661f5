/*
 * Tracks whether a pooled object has been released, so code can call throwIfRecycled before using
 * it; the private constructor limits implementations to the nested default one.
 */
package pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile so that a release on one thread is seen by a check on another.
         */
        private volatile boolean isReleased;

        @Override
        public void setRecycled(boolean recycled) {
            this.isReleased = recycled;
        }

        @Override
        public void throwIfRecycled() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        public DefaultStateVerifier() {
            super();
        }
    }

    private StateVerifier() {
    }

    @NonNull
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    public abstract void setRecycled(boolean recycled);

    public abstract void throwIfRecycled();
}
