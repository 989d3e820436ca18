// Stands in for Firebase components' Event (obfuscated u9.a_2): a message published on the event bus.
package u9;

public final class a_2 {
}
