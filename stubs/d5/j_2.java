// Stand-in for Google Mobile Ads' LoadAdError (obfuscated d5.j_2).
package d5;

public class j_2 {
}
