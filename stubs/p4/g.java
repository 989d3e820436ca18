// Stands in for Google datatransport's TransportFactory (obfuscated p4.g).
package p4;

public interface g {
}
