package sc;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the premium helper's preferences: stored strings, kept in memory.
 */
public final class g_2 {
    public final Map<String, String> strings = new HashMap<>();
}
