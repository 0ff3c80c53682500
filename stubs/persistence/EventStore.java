package persistence;

import transport.Encoding;

/**
 * Stand-in for the transport's event store: its payload encoding and its row function.
 */
public interface EventStore {
    Encoding ENCODING = new Encoding("proto");

    interface Function {
        Object apply(Object value);
    }
}
