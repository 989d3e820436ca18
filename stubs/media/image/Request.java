// Stands in for Picasso's Request: the image's address and the id it is logged under.
package media.image;

import android.net.Uri;

public class Request {
    public final Uri uri;
    public int id;

    public Request(Uri uri) {
        this.uri = uri;
    }

    /**
     * Gives only the id, without the elapsed time that Picasso's logId appends.
     */
    public String logId() {
        return "[R" + id + ']';
    }
}
