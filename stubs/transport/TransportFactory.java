// Stands in for Google datatransport's TransportFactory under its renamed name.
package transport;

public interface TransportFactory {
}
