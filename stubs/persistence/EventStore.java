package persistence;

import com.google.android.datatransport.Encoding;

/**
 * Stand-in for the transport's event store: its payload encoding and its row function.
 */
public interface EventStore {
    Encoding ENCODING = Encoding.of("proto");

    interface Function {
        Object apply(Object value);
    }
}
