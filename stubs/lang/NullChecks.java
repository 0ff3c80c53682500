package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name for Kotlin's parameter null check: a thin entry to Intrinsics.
 */
public final class NullChecks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
