// Stand-in for Google Mobile Ads' AdSize (obfuscated d5.f_2): a width and a height in dp.
package d5;

public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
