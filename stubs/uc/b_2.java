/*
 * Keeps settings in a map seeded by the constructor; each getter casts the stored entry, so an
 * absent key gives null.
 */
package uc;

import java.util.HashMap;
import java.util.Map;

import configuration.ConfigKeys;
import ed.l_2;

/**
 * Stand-in for the premium helper's remote configuration: plain defaults in values, which a test
 * may change.
 */
public final class b_2 {
    public static final String C = "rate_dialog_enabled";
    public static final String w = "rate_dialog_mode";

    public final Map<String, Object> values = new HashMap<>();

    public b_2() {
        values.put(C, true);
        values.put(w, l_2.b_2.VALIDATE_INTENT);
        values.put(ConfigKeys.PRIVACY_POLICY_PAGE, "https://www.example.com/privacy");
        values.put(ConfigKeys.TERMS_PAGE, "https://www.example.com/terms");
        values.put(ConfigKeys.SUPPORT_EMAIL, "support@example.com");
    }

    public Boolean h(String key) {
        return (Boolean) values.get(key);
    }

    public l_2.b_2 g(String key) {
        return (l_2.b_2) values.get(key);
    }

    public String get(String key) {
        return (String) values.get(key);
    }
}
