// Stands in for an obfuscated library callback (j6.b_2): a is handed a text and its language (ua.f_2).
package j6;

public interface b_2 {
    void a(String text, ua.f_2 language);
}
