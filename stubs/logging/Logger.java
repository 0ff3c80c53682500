package logging;

import android.util.Log;

/**
 * Stand-in for the work manager's logger: tags get a "WM-" prefix, kept to 23 characters.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String createTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Always logs, unlike WorkManager's logger, which drops debug below its set level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
