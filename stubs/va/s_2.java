// Stands in for Firebase Sessions' SessionEvent (obfuscated va.s_2), the event the session logger sends.
package va;

public final class s_2 {
}
