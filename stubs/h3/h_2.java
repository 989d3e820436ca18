// Stand-in for DeepLinkDispatch's DeepLinkHandlerResult: the handler (a) that a handler entry runs.
package h3;

public final class h_2 {
    public Handler a;

    public interface Handler {
        void a();
    }
}
