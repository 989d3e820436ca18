// Stand-in for the factory interface MultiFactory.create answers: builds an object from a code, a name and values.
package channels;

import java.util.LinkedHashMap;

public interface ChannelFactory {
    Object create(int code, String name, LinkedHashMap values);
}
