package schema;

/**
 * Stand-in for a layout-schema description of one element: its kind.
 */
public final class Spec {
    public enum Kind {VIEW}

    public final Kind kind;

    public Spec(Kind kind) {
        this.kind = kind;
    }
}
