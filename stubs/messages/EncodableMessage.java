// Stand-in for a message that encodes itself.
package messages;

public interface EncodableMessage {
    Object encode();
}
