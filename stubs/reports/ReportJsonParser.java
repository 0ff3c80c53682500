package reports;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

import model.ReportList;

/**
 * Stand-in for the crash report's JSON parser: parseArray reads a JSON array, each item through
 * the given object parser.
 */
public class ReportJsonParser {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().build();

    public static ReportList parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        ReportList list = new ReportList();
        reader.beginArray();
        while (reader.hasNext()) list.add(parser.parse(reader));
        reader.endArray();
        return list;
    }
}
