package checks;

import lang.NullChecks;

/**
 * Stand-in name for Kotlin's parameter null check: a thin entry to lang.NullChecks.
 */
public final class Nulls {
    public static void checkParameter(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }
}
