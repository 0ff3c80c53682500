package j8;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for an encoder that writes a value to a stream.
 */
public interface h_2 {
    void a(Object value, OutputStream out) throws IOException;
}
