/*
 * Wraps a kind code, one int and two object references into a Runnable, so that a later static
 * call gets these captured arguments from wherever the Runnable ends up running. The fields are
 * final and set only by the constructors, so each instance makes the same call every time it runs.
 */
package androidx.profileinstaller;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.concurrent.CopyOnWriteArraySet;

// Shared runnable whose action is chosen by the kind passed at construction.
public final class a_2 implements Runnable {
    /**
     * Kind code. 0 calls DeviceProfileWriter, 1 calls the g_2.a_2 helper, and any other value
     * falls to the p_2 branch.
     */
    public final int c;
    public final Object e;
    public final Object f;
    public final int d;

    /**
     * Always selects kind 1, so the typed source and target match the casts that branch applies.
     */
    public a_2(g_2.a_2 source, g_2 target, int value) {
        this.c = 1;
        this.e = source;
        this.f = target;
        this.d = value;
    }

    /**
     * The parameter order differs from the field order: the int comes second and the kind last.
     * Objects that don't match the kind fail with ClassCastException in run.
     */
    public a_2(Object first, int value, Object second, int kind) {
        this.c = kind;
        this.e = first;
        this.d = value;
        this.f = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.c;
        Object second = this.f;
        int value = this.d;
        Object first = this.e;
        switch (kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) first, value, second);
                return;
            case 1:
                g_2.a_2.b((g_2.a_2) first, (g_2) second, value);
                return;
            default:
                p_2.b((CopyOnWriteArraySet) first, value, (p_2.a_2) second);
                return;
        }
    }
}
