/*
 * Holds a main data buffer b and an extra buffer e, growing b on demand by the allocation mode
 * fixed at construction. Callers write into the buffers, call h to flip both for reading, and call
 * a to clear them for reuse. Mode 1 allocates heap buffers and mode 2 direct ones; any other mode
 * throws a_2 whenever growth is needed.
 */
package com.applovin.exoplayer2.c;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class g_2 extends com.applovin.exoplayer2.c.a_2 {
    public final c_2 a;
    public ByteBuffer b;
    public boolean c;
    private final int g;
    public ByteBuffer e;
    public long d;
    private final int f;

    /**
     * a is the current capacity, which is 0 when no buffer exists yet, and b is the size that was
     * asked for.
     */
    public static final class a_2 extends IllegalStateException {
        public final int a;
        public final int b;

        public a_2(int currentCapacity, int requiredCapacity) {
            super(com.applovin.impl.b.a.k_2.a("Buffer too small (", currentCapacity, " < ", requiredCapacity, ")"));
            this.a = currentCapacity;
            this.b = requiredCapacity;
        }
    }

    public static g_2 f() {
        return new g_2(0);
    }

    private ByteBuffer g(int size) {
        int mode = this.f;
        if (mode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        ByteBuffer byteBuffer = this.b;
        throw new a_2(byteBuffer == null ? 0 : byteBuffer.capacity(), size);
    }

    /**
     * Makes room for length plus padding bytes after the current position and copies the written
     * bytes in the same byte order. Example: capacity 10, position 8, length 4 and padding 0 give
     * required 12, so a new 12-byte buffer receives the first 8 bytes.
     */
    public void f(int length) {
        int needed = length + this.g;
        ByteBuffer byteBuffer = this.b;
        if (byteBuffer == null) {
            this.b = g(needed);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        int required = needed + position;
        if (capacity >= required) {
            this.b = byteBuffer;
            return;
        }
        ByteBuffer allocate = g(required);
        allocate.order(byteBuffer.order());
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            allocate.put(byteBuffer);
        }
        this.b = allocate;
    }

    public final boolean g() {
        return d(1073741824);
    }

    @Override // com.applovin.exoplayer2.c.a_2
    public void a() {
        super.a();
        ByteBuffer byteBuffer = this.b;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.e;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.c = false;
    }

    /**
     * Reuses e when it already holds size bytes and otherwise replaces it with a heap buffer of
     * exactly size; old contents are discarded in both cases.
     */
    public void e(int size) {
        ByteBuffer byteBuffer = this.e;
        if (byteBuffer == null || byteBuffer.capacity() < size) {
            this.e = ByteBuffer.allocate(size);
        } else {
            ((Buffer) this.e).clear();
        }
    }

    public final void h() {
        ByteBuffer byteBuffer = this.b;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.e;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

    public g_2(int mode) {
        this(mode, 0);
    }

    public g_2(int mode, int padding) {
        this.a = new c_2();
        this.f = mode;
        this.g = padding;
    }
}
