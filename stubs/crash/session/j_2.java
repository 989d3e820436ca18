// Stands in for Firebase Sessions' EventGDTLogger (obfuscated crash.session.j_2), which sends session events
// over Google Data Transport.
package crash.session;

public final class j_2 {
}
