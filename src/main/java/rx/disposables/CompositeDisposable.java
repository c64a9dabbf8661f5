/*
 * Tracks a group of Disposables so they can be released together. A volatile disposed flag is
 * checked before and again inside synchronized(this), so add, remove, clear and dispose can skip
 * the lock once the group is finished. The ProbingHashSet is created on the first add. dispose and
 * clear detach it under the lock and release its entries outside the lock through disposeAll.
 * After dispose the group stays finished and disposes anything added later, while clear only
 * empties it.
 */
package rx.disposables;

import container.DisposableTracker;

import errors.MultipleErrorsException;

import guards.Guards;

import java.util.ArrayList;
import java.util.List;

import util.ExceptionWrapper;
import util.ProbingHashSet;

public final class CompositeDisposable implements Disposable, DisposableTracker {
    public volatile boolean disposed;
    public ProbingHashSet disposables;

    /**
     * Disposes every Disposable in the raw table and skips empty slots. A failure does not stop
     * the loop: failures are collected, then a single one is rethrown through
     * ExceptionWrapper.wrap, and two or more as one MultipleErrorsException.
     */
    public static void disposeAll(ProbingHashSet set) {
        if (set == null) {
            return;
        }
        Object[] entries = set.table;
        List errors = null;
        for (Object entry : entries) {
            if (entry instanceof Disposable) {
                try {
                    ((Disposable) entry).dispose();
                } catch (Throwable t) {
                    Guards.onError(t);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(t);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionWrapper.wrap((Throwable) errors.get(0));
            }
            throw new MultipleErrorsException(errors);
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Only an entry that was actually present gets disposed. A missing one, or any call after
        // dispose, returns false and is left untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        boolean found = false;
        // A null argument throws even when the group is already disposed.
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            ProbingHashSet set = disposables;
            if (set != null) {
                // Open-addressing lookup with linear probing.
                Object[] table = set.table;
                int mask = set.mask;
                // Example with a 16-slot table, mask 15: a multiplied hash of 0x00010005 XORs in
                // its top half 0x0001 to give 0x00010004, and masking keeps slot 4.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ (hash >>> 16)) & mask;
                Object v = table[index];
                if (v != null) {
                    if (v.equals(disposable)) {
                        set.backShiftDelete(index, mask, table);
                        found = true;
                    } else {
                        // Linear probing moves to the next slot, wrapping at the end of the table
                        // through the mask. It stops at an empty slot, meaning the item is absent,
                        // or at an equal entry.
                        do {
                            index = (index + 1) & mask;
                            v = table[index];
                            if (v == null) {
                                break;
                            }
                        } while (!v.equals(disposable));
                        if (v != null) {
                            set.backShiftDelete(index, mask, table);
                            found = true;
                        }
                    }
                }
            }
            if (!found) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ProbingHashSet set = this.disposables;
                    if (set == null) {
                        set = new ProbingHashSet();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the group is already disposed. The new item is disposed at once, and false
        // tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        ProbingHashSet set;
        if (disposed) {
            return;
        }
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and taking the set both happen under the lock. A racing add
            // therefore either lands in the detached set, which disposeAll then handles, or sees
            // disposed and disposes its own item.
            disposed = true;
            set = this.disposables;
            this.disposables = null;
        }
        disposeAll(set);
    }

    public final void clear() {
        ProbingHashSet set;
        if (disposed) {
            return;
        }
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = this.disposables;
            this.disposables = null;
        }
        disposeAll(set);
    }
}
