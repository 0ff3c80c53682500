package versions;

import android.content.Context;

/**
 * Stand-in for a version component; its extractor reads a version from a context.
 */
public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
