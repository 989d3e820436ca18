/*
 * Final class with no fields or methods; JsBridge creates one in its constructor.
 */
package app.player;

public final class JsBridgeInit {
}
