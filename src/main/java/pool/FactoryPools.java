/*
 * Wraps Android's Pools.Pool so that acquire creates an object when the pool is empty and release
 * resets it before handing it back. Objects implementing Poolable get their StateVerifier flag set
 * on release and cleared on acquire, so throwIfRecycled can catch use after release. Public entry
 * points build synchronized pools: one for Poolable objects with no reset step, and one for lists
 * that are cleared on release.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {
    /**
     * Shared by every pool built without a resetter; the cast in noOpResetter lets this one
     * instance serve any type, since reset ignores its argument.
     */
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Factory<T> factory;
        private final Pools.Pool<T> pool;
        private final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T t = this.pool.acquire();
            if (t == null) {
                t = this.factory.create();
                // Level 2 is Log.VERBOSE, so the creation message appears only when verbose
                // logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            if (t instanceof Poolable) {
                ((Poolable) t).getVerifier().setRecycled(false);
            }
            return t;
        }

        @Override
        public boolean release(@NonNull T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getVerifier().setRecycled(true);
            }
            // Reset runs before the hand-back and also when the pool is full and release returns
            // false, in which case the pool does not keep the object.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return createPoolWithResetter(pool, factory, noOpResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> createPoolWithResetter(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> threadSafePool(int maxSize, @NonNull Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<>(maxSize), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> listPool() {
        // Default capacity of 20 lists; a list released while 20 are already held is cleared but
        // not kept.
        return listPoolOfSize(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> listPoolOfSize(int maxSize) {
        return createPoolWithResetter(new Pools.SynchronizedPool<>(maxSize), new Factory<List<T>>() {
            @Override
            @NonNull
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                list.clear();
            }
        });
    }
}
