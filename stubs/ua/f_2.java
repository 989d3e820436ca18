// Stands in for an obfuscated library's language value (ua.f_2), handed on with a text.
package ua;

public class f_2 {
}
