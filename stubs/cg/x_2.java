// Stand-in for Airship's PushTokenListener: told each new push token.
package cg;

public interface x_2 {
    void a(String token);
}
