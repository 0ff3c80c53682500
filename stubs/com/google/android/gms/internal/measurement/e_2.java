package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Stand-in for the measurement interpreter's statement list: i() walks its indices, g(i) reads one.
 */
public final class e_2 extends o_2 {
    public final List<o_2> items;

    public e_2(o_2... items) {
        super(null);
        this.items = Arrays.asList(items);
    }

    public Iterator<Integer> i() {
        return IntStream.range(0, items.size()).iterator();
    }

    public o_2 g(int index) {
        return items.get(index);
    }
}
