// Stands in for Google datatransport's EncodedPayload (obfuscated s4.m_2): an event's bytes and their encoding.
package s4;

public final class m_2 {
    public final p4.b_2 encoding;
    public final byte[] bytes;

    public m_2(p4.b_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
