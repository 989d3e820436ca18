// Stands in for Picasso (renamed package media.image): the queue its collected request targets land in, and where a
// loaded image came from.
package media.image;

import java.lang.ref.ReferenceQueue;

public class Picasso {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public enum LoadedFrom {
        DISK
    }
}
