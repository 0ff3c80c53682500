package report;

/**
 * Stand-in for the crash report's binary image: name, size, base address and uuid.
 */
public final class BinaryImage {
    public final String name, uuid;
    public final long size, baseAddress;

    BinaryImage(Builder builder) {
        this.name = builder.name;
        this.uuid = builder.uuid;
        this.size = builder.size;
        this.baseAddress = builder.baseAddress;
    }

    public static final class Builder {
        public String name, uuid;
        public long size, baseAddress;

        public BinaryImage build() {
            return new BinaryImage(this);
        }
    }
}
