// Stands in for Firebase's ComponentContainer (obfuscated z8.r_2).
package z8;

public interface r_2 {
}
