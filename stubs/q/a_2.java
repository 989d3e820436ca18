// Stands in for AndroidX's arch Function (obfuscated q.a_2): maps one value to another.
package q;

public interface a_2 {
    Object apply(Object input);
}
