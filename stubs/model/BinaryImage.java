// Stand-in for Firebase Crashlytics' binary image report entry and its builder.
package model;

public final class BinaryImage {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    BinaryImage(String name, long size, String uuid, long baseAddress) {
        this.name = name;
        this.size = size;
        this.uuid = uuid;
        this.baseAddress = baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        /**
         * Builds even with unset values, unlike Crashlytics' AutoValue builder, which throws for
         * missing required ones.
         */
        public BinaryImage build() {
            return new BinaryImage(name, size, uuid, baseAddress);
        }
    }
}
