package t8;

import java.io.DataOutputStream;

/**
 * Stand-in for the transport's metrics encoder: writes the namespace (modified UTF-8) and the
 * dropped-event count.
 */
public final class v_2 {
    public static final j8.h_2 a = (value, out) -> {
        u8.b_2 metrics = (u8.b_2) value;
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(metrics.namespace);
        data.writeLong(metrics.droppedEvents);
        data.flush();
    };
}
