// Stand-in for Google Mobile Ads' FullScreenContentCallback (merged under android.support.v4.media.a_2):
// told when a full-screen ad is dismissed (E) or fails to show (G).
package android.support.v4.media;

public class a_2 {
    public a_2(int kind) {
    }

    public void E() {
    }

    public void G() {
    }

    // The video player SDK's script evaluator (merged under this name): runs a page script.
    public void g(String script, boolean sticky, boolean deferred, license.JsEvalOption... options) {
    }

    public static boolean B(String value) {
        return value == null || value.isEmpty();
    }
}
