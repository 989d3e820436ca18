// Stand-in for the new registration token that Airship's Firebase service passes on to its push manager.
package token;

public final class TokenEvent {
    public final String token;

    public TokenEvent(String token) {
        this.token = token;
    }
}
