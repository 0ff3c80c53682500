package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the crash report's text encoding.
 */
public final class ReportEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
