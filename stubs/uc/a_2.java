package uc;

/**
 * Stand-in for the premium helper's preference reader.
 */
public final class a_2 {
    public static final class a_3 {
        public static String a(sc.g_2 preferences, String key, String defaultValue) {
            return preferences.strings.getOrDefault(key, defaultValue);
        }
    }
}
