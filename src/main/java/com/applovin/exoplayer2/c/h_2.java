/*
 * Immutable value holding a name, two v_2 values and two int codes, with equality and hashing over
 * all five fields.
 */
package com.applovin.exoplayer2.c;

import com.applovin.exoplayer2.v_2;

public final class h_2 {
    public final int d;
    public final v_2 b;
    public final String a;
    public final v_2 c;
    public final int e;

    @Override
    public int hashCode() {
        // Folds d, e, a, b and c in that order, multiplying by 31 between steps, so objects that
        // are equal under equals get equal hashes.
        return this.c.hashCode() + ((this.b.hashCode() + (((((this.d + 527) * 31) + this.e) * 31) + this.a.hashCode()) * 31) * 31);
    }

    public h_2(String name, v_2 first, v_2 second, int firstCode, int secondCode) {
        // The condition passed here holds only when at least one of the two codes is zero.
        com.applovin.exoplayer2.l.a_2.a(firstCode == 0 || secondCode == 0);
        this.a = com.applovin.exoplayer2.l.a_2.a(name);
        this.b = com.applovin.exoplayer2.l.a_2.b(first);
        this.c = com.applovin.exoplayer2.l.a_2.b(second);
        this.d = firstCode;
        this.e = secondCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && h_2.class == obj.getClass()) {
            h_2 other = (h_2) obj;
            return this.d == other.d && this.e == other.e && this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c);
        }
        return false;
    }
}
