/*
 * Returns one of fourteen fixed arrays depending on the type given at construction: types 0 to 13
 * each map to one static call, and any other type falls back to l_2.b(). The type is final, so one
 * instance always returns from the same call.
 */
package extractor;

import com.applovin.exoplayer2.e.b.b;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.g.g_2;
import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;

public final class ExtractorsFactoryImpl implements l_2 {
    /**
     * Set once in the constructor with no range check; out-of-range values reach the default
     * branch.
     */
    public final int type;

    public ExtractorsFactoryImpl(int i) {
        this.type = i;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] createExtractors() {
        // Example: new ExtractorsFactoryImpl(7) returns c_2.b(), while -1 or 14 take the default
        // branch.
        switch (this.type) {
            case 0:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 1:
                return b.d();
            case 2:
                return com.applovin.exoplayer2.e.c.b.e();
            case 3:
                return d_2.i();
            case 4:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 5:
                return e_2.e();
            case 6:
                return g_2.g();
            case 7:
                return c_2.b();
            case 8:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 9:
                return ac_2.e();
            case 10:
                return com.applovin.exoplayer2.e.i.c_2.b();
            case 11:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 12:
                return w_2.b();
            case 13:
                return com.applovin.exoplayer2.e.j.a_2.d();
            default:
                return l_2.b();
        }
    }
}
