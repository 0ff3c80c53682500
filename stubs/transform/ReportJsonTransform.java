package transform;

import com.google.firebase.encoders.DataEncoder;

import reports.ReportJsonParser;

/**
 * Stand-in name for reports.ReportJsonParser (its ObjectParser too).
 */
public final class ReportJsonTransform extends ReportJsonParser {
    public static final DataEncoder JSON_ENCODER = ENCODER;
}
