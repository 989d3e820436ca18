// Stand-in for Google Mobile Ads' AdRequest (obfuscated d5.e_2) and its builder (a_2).
package d5;

public class e_2 {
    public static class a_2 {
    }

    public e_2(a_2 builder) {
    }
}
