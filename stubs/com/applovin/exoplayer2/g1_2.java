package com.applovin.exoplayer2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import reports.ReportJsonParser;

/**
 * Stand-in for the crash report's stack-frame parser (kind 5, the one made here): a frame object's
 * text and number values by key.
 */
public final class g1_2 implements ReportJsonParser.ObjectParser {
    public final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        Map<String, Object> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING) frame.put(key, reader.nextString());
            else if (token == JsonToken.NUMBER) frame.put(key, reader.nextLong());
            else reader.skipValue();
        }
        reader.endObject();
        return frame;
    }
}
