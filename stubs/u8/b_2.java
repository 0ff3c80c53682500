package u8;

/**
 * Stand-in for the transport's client metrics: the app's namespace and its dropped events.
 */
public final class b_2 {
    public final String namespace;
    public final long droppedEvents;

    public b_2(String namespace, long droppedEvents) {
        this.namespace = namespace;
        this.droppedEvents = droppedEvents;
    }
}
