// Stands in for Picasso's BitmapHunter: the request it runs for and the requests that joined it.
package media.image;

import java.util.ArrayList;

public class RequestJob {
    public ImageRequest primaryRequest;
    public ArrayList<ImageRequest> secondaryRequests;
}
