// Stand-in for Google Mobile Ads' AdListener (obfuscated d5.c_2): a onAdClosed, d onAdFailedToLoad,
// h onAdImpression, m onAdLoaded, n onAdOpened.
package d5;

public abstract class c_2 {
    public void a() {
    }

    public void d(j_2 error) {
    }

    public void h() {
    }

    public void m() {
    }

    public void n() {
    }

    public void onAdClicked() {
    }
}
