// Stand-in for AndroidX's androidx.core.util.Consumer (renamed callback.ResultCallback): takes one value.
package callback;

public interface ResultCallback {
    void accept(Object value);
}
