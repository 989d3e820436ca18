/*
 * Static helpers for the article screens: colour tests, scaling and hex formatting, dp to pixel
 * sizing, MD5 hex digests and HTML to Spanned conversion. The helpers also build ad frames and
 * split article HTML into text chunks and ad descriptors. Article loading works through two global
 * fields: loadArticle shows progressDialog and stores the fetch in currentCall, CancelLoadListener
 * cancels that call, and the callback runnables later dismiss the dialog. parseAds produces the
 * PubliciteGoogle entries whose sizes createAdView later reads.
 */
package article.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteGoogle;

import okhttp3.Call;

import app.analytics.PianoTracker;
import app.session.SessionManager2;
import app.ui.cards.CardAdListener;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public final class AppUtils {
    /**
     * ArticleSuccessRunnable and ErrorCallbackRunnable call dismiss on this without a null check,
     * so loadArticle must have run before they do.
     */
    public static ProgressDialog progressDialog;
    /**
     * Holds the most recent fetch started by loadArticle; a later load replaces it.
     */
    public static Call currentCall;

    public static boolean isWhite(int color) {
        // Not foolproof, but well.
        int shadeOfGray = 160;
        // Each channel must be above 160 out of 255, and alpha is ignored; (200,200,170) passes,
        // while (200,200,150) fails on blue.
        return Color.red(color) > shadeOfGray && Color.green(color) > shadeOfGray && Color.blue(color) > shadeOfGray;
    }

    public static String formatHexColor(int color) {
        // The mask drops the alpha byte and %06X pads with zeros in uppercase, so 0x80336699 gives
        // "336699" and 0xFF0000FF gives "0000FF".
        return String.format("%06X", 0xFFFFFF & color);
    }

    /**
     * Builds a grey frame for one ad; only PubliciteGoogle ads get a label and an ad view, and the
     * request is sent straight away.
     */
    public static FrameLayout createAdView(Context context, Publicite ad, CardAdListener callback) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
        // INVISIBLE keeps the frame's layout space while it is hidden; AdListenerWrapper later
        // sets VISIBLE on m or GONE on d.
        frameLayout.setVisibility(View.INVISIBLE);

        TextView advertTextView = new TextView(context);
        advertTextView.setText(R.string.publicite);
        advertTextView.setTextSize(13f);
        advertTextView.setTextColor(Color.parseColor("#B9B9B9"));
        FrameLayout.LayoutParams fllTextViewPub;
        // The label is as wide, in dp, as the first size entry, or else as the width field, and
        // sits 2dp from the top; each size string must parse as an int or Integer.parseInt throws
        // NumberFormatException.
        if (ad instanceof PubliciteGoogle && ((PubliciteGoogle) ad).sizes != null) {
            fllTextViewPub = new FrameLayout.LayoutParams(dpToPx(Integer.parseInt(((PubliciteGoogle) ad).sizes.get(0)[0])),
                    WRAP_CONTENT);
            fllTextViewPub.topMargin = dpToPx(2);
            fllTextViewPub.gravity = Gravity.CENTER_HORIZONTAL;
            frameLayout.addView(advertTextView, fllTextViewPub);
        } else if (ad instanceof PubliciteGoogle) {
            fllTextViewPub = new FrameLayout.LayoutParams(dpToPx(((PubliciteGoogle) ad).width), WRAP_CONTENT);
            fllTextViewPub.topMargin = dpToPx(2);
            fllTextViewPub.gravity = Gravity.CENTER_HORIZONTAL;
            frameLayout.addView(advertTextView, fllTextViewPub);
        }

        if (ad instanceof PubliciteGoogle) {
            e5.a_2 adView = new e5.a_2(context);
            if (((PubliciteGoogle) ad).sizes != null) {
                // Each entry is a {width, height} pair of strings such as {"300","250"}; when
                // there are more than two entries, only the first two are passed.
                if (((PubliciteGoogle) ad).sizes.size() > 1) {
                    adView.setAdSizes(new d5.f_2(Integer.parseInt(((PubliciteGoogle) ad).sizes.get(0)[0]),
                            Integer.parseInt(((PubliciteGoogle) ad).sizes.get(0)[1])),
                            new d5.f_2(Integer.parseInt(((PubliciteGoogle) ad).sizes.get(1)[0]),
                                    Integer.parseInt(((PubliciteGoogle) ad).sizes.get(1)[1])));
                } else {
                    adView.setAdSize(new d5.f_2(Integer.parseInt(((PubliciteGoogle) ad).sizes.get(0)[0]),
                            Integer.parseInt(((PubliciteGoogle) ad).sizes.get(0)[1])));
                }
            } else {
                adView.setAdSize(new d5.f_2(((PubliciteGoogle) ad).width, ((PubliciteGoogle) ad).height));
            }
            adView.setAdUnitId(((PubliciteGoogle) ad).adUnitId);

            FrameLayout.LayoutParams fllAdView = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // The 28dp top margin leaves room for the label, which starts 2dp down.
            fllAdView.topMargin = dpToPx(28);
            fllAdView.bottomMargin = dpToPx(20);
            frameLayout.addView(adView, fllAdView);

            // Passing the whole frame lets the wrapper show or hide the label together with the
            // ad.
            adView.setAdListener(new AdListenerWrapper(frameLayout, callback));

            d5.e_2.a_2 requestBuilder = new d5.e_2.a_2();
            adView.a(new d5.e_2(requestBuilder));
        } else {
            // Other ad kinds still return a frame, empty and GONE, so callers can add it without a
            // check.
            frameLayout.setVisibility(View.GONE);
        }
        return frameLayout;
    }

    public static int dpToPx(final int dp) {
        // Uses the system display density and rounds by adding 0.5 before truncating; at density
        // 2.625, 20dp gives 52.5 + 0.5 = 53 px.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static int scaleColor(final float scale, final int color) {
        // Get the red, green and blue values from the color
        float red = Color.red(color) * scale;
        float green = Color.green(color) * scale;
        float blue = Color.blue(color) * scale;
        // Coerce the colors if they are out of bounds after darkening
        int outRed = Math.min(255, (int) red);
        int outGreen = Math.min(255, (int) green);
        int outBlue = Math.min(255, (int) blue);

        // Recompose the colors
        return Color.argb(Color.alpha(color), outRed, outGreen, outBlue);
    }

    /**
     * Computes the md5 sum of a string.
     *
     * @param s The input string
     * @return The md5 sum
     */
    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            BigInteger bigInt = new BigInteger(1, messageDigest);
            String h = bigInt.toString(16);
            // The signum-1 BigInteger drops leading zero nibbles from its hex text, so a digest
            // that starts with 0x0A prints as 31 chars; this loop pads it back to 32.
            while (h.length() < 32) {
                h = "0" + h;
            }
            return h;
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this branch should not be reached; rethrowing
            // unchecked spares callers a throws clause.
            throw new RuntimeException(e);
        }
    }

    public static String fixFirstOrdinal(String montrealString) {
        // Only a leading "1 " matches, so "1 janvier" becomes "1er janvier", while "11 mai" and
        // "21 mai" stay as they are; a null argument throws NullPointerException.
        if (montrealString.startsWith("1 ")) {
            montrealString = "1er " + montrealString.substring(2);
        }
        return montrealString;
    }

    /**
     * Convenience method to convert <code>html</code> String tag into <code>Spanned</code> tag
     * for display on a <code>TextView</code>.
     */
    public static Spanned toSpanned(final String html) {
        // From API level N the text goes through c3.o_2.e; older levels use the one-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return c3.o_2.e(html);
        }
        //noinspection deprecation
        return Html.fromHtml(html);
    }

    public static void loadArticle(final Activity activity,
                                   final long articleId,
                                   final ArrayList emplacements,
                                   final SessionManager2 loader,
                                   final PianoTracker tracker,
                                   final Article article) {
        // The dialog must exist before the fetch starts because the callback runnables dismiss
        // AppUtils.progressDialog; a second call replaces the reference, so they only dismiss the
        // newest dialog.
        AppUtils.progressDialog = new ProgressDialog(activity);
        AppUtils.progressDialog.setCancelable(true);
        AppUtils.progressDialog.setTitle("Obtention de l'article");
        AppUtils.progressDialog.setMessage("Communication avec le serveur en cours...");
        // Because the dialog is cancelable, cancelling it runs CancelLoadListener, which cancels
        // currentCall.
        AppUtils.progressDialog.setOnCancelListener(new CancelLoadListener());
        AppUtils.progressDialog.show();
        // The returned call is kept so it can be cancelled; ArticleApiCallback later posts the
        // outcome to this activity's UI thread.
        currentCall = loader.fetchArticle(articleId,
                new ArticleApiCallback(activity, loader, emplacements, tracker, article));
    }

    public static Point getScreenSize(final Context context) {
        final Point size = new Point();
        // getSize writes the default display's size in pixels into size.
        final Display display = f0.a_2.d(context, WindowManager.class).getDefaultDisplay();
        display.getSize(size);
        return size;
    }

    /**
     * Parses the HTML with jsoup and splits the body into chunks of HTML and native ad
     * placeholders (div.pub_native with a data-m32-ad attribute).
     */
    public static Object[] parseAds(final String loadDataWithBaseURL) {
        // Set up the jsoup HTML tree builder
        final tj.b_2 treeBuilder = new tj.b_2();
        final tj.g parser = new tj.g(treeBuilder);
        final StringReader reader = new StringReader(loadDataWithBaseURL);
        // Every treeBuilder field is set by hand before any token is fed; the loop reads c, and
        // the steps after it read b and d, so these assignments must all come first.
        treeBuilder.d = new org.jsoup.nodes.f_2("");
        treeBuilder.d.o = parser;
        treeBuilder.a = parser;
        treeBuilder.h = tj.f_2.c;
        final tj.a_2 charReader = new tj.a_2(reader, 32768);
        treeBuilder.b = charReader;
        final tj.e_2 errors = parser.a;
        // When errors.a is above zero, charReader.i gets a list of capacity 409 and charReader.x()
        // runs, but only if i is still null; otherwise i is set to null.
        final boolean trackErrors = errors.a > 0;
        if (trackErrors && charReader.i == null) {
            charReader.i = new ArrayList<>(409);
            charReader.x();
        } else if (!trackErrors) {
            charReader.i = null;
        }
        treeBuilder.g = null;
        treeBuilder.c = new tj.j_2(treeBuilder.b, errors);
        treeBuilder.e = new ArrayList<>(32);
        treeBuilder.i = new HashMap<>();
        treeBuilder.f = "";
        treeBuilder.l = tj.c_2.Initial;
        treeBuilder.m = null;
        treeBuilder.n = false;
        treeBuilder.o = null;
        treeBuilder.p = null;
        treeBuilder.q = new ArrayList<>();
        treeBuilder.r = new ArrayList<>();
        treeBuilder.s = new ArrayList<>();
        treeBuilder.t = new tj.i_2.f_2();
        treeBuilder.u = true;
        treeBuilder.v = false;

        // Feed the tokens to the tree builder until the end of input
        final tj.j_2 tokeniser = treeBuilder.c;
        // While tokeniser.e is false the current state handler runs. Once e is true, text buffered
        // in g, or else a pending string in f, is handed out as the character token; only when
        // both are empty is tokeniser.d taken and e reset. The loop stops after a token whose a
        // field is 6 has been processed.
        while (true) {
            if (!tokeniser.e) {
                tokeniser.c.g(tokeniser, tokeniser.a);
                continue;
            }
            StringBuilder pending = tokeniser.g;
            tj.i_2.b_2 characterToken = tokeniser.l;
            tj.i_2 token = characterToken;
            if (pending.length() != 0) {
                String text = pending.toString();
                pending.delete(0, pending.length());
                characterToken.b = text;
                tokeniser.f = null;
            } else if (tokeniser.f != null) {
                characterToken.b = tokeniser.f;
                tokeniser.f = null;
            } else {
                tokeniser.e = false;
                token = tokeniser.d;
            }
            treeBuilder.c(token);
            token.i();
            if (token.a == 6) {
                break;
            }
        }
        // After the loop the reader and tokeniser state are dropped; only the document in d is
        // used below.
        treeBuilder.b.d();
        treeBuilder.b = null;
        treeBuilder.c = null;
        treeBuilder.e = null;
        treeBuilder.i = null;

        final org.jsoup.nodes.f_2 document = treeBuilder.d;
        // Keys are chunk positions, and SparseArray keeps its keys sorted, so valueAt below
        // returns the chunks in document order.
        final SparseArray<Object> adsList = new SparseArray<>();
        // Example: text before the first ad collects at key 0, the ad goes to key 1 and the text
        // after it to key 2; two ads with nothing between them land at keys 1 and 3, with no entry
        // at 2.
        int position = 0;
        for (org.jsoup.nodes.l_2 node : document.L().j()) {
            if (node instanceof org.jsoup.nodes.h_2) {
                org.jsoup.nodes.h_2 element = (org.jsoup.nodes.h_2) node;
                if (element.d.b.equals("div")) {
                    boolean isNativeAd = false;
                    org.jsoup.nodes.b_2 attributes = element.g;
                    if (attributes != null) {
                        String classes = attributes.n("class");
                        int length = classes.length();
                        // A class value of exactly ten characters is compared whole, ignoring
                        // case; shorter values can never match.
                        if (length == 10) {
                            isNativeAd = "pub_native".equalsIgnoreCase(classes);
                        } else if (length > 10) {
                            // Look for "pub_native" among the whitespace-separated class names
                            boolean inName = false;
                            int start = 0;
                            // A name is checked when whitespace ends it, so in "ad pub_native x"
                            // it matches at start 3; a name that ends the string, as in "ad
                            // pub_native", is checked only after the loop. "pub_native2" has
                            // eleven characters and never matches.
                            for (int i = 0; i < length && !isNativeAd; i++) {
                                if (Character.isWhitespace(classes.charAt(i))) {
                                    if (inName) {
                                        if (i - start == 10
                                                && classes.regionMatches(true, start, "pub_native", 0, 10)) {
                                            isNativeAd = true;
                                        }
                                        inName = false;
                                    }
                                } else if (!inName) {
                                    start = i;
                                    inName = true;
                                }
                            }
                            if (!isNativeAd && inName && length - start == 10) {
                                isNativeAd = classes.regionMatches(true, start, "pub_native", 0, 10);
                            }
                        }
                    }
                    if (isNativeAd && element.o("data-m32-ad")) {
                        // position moves on both before and after the ad is stored, so the text
                        // before and after it falls into separate chunks; if parsing fails, the
                        // first step still splits that text, and the placeholder itself is
                        // dropped.
                        position++;
                        try {
                            JSONObject options = new JSONObject(element.e("data-options"));
                            PubliciteGoogle google = new PubliciteGoogle();
                            google.html = node.x();
                            // For dfpId "123" and dfpAdUnitPath "news/top", the unit id is
                            // "/123/news/top".
                            google.adUnitId = String.format(Locale.CANADA, "/%s/%s",
                                    options.getString("dfpId"), options.getString("dfpAdUnitPath"));
                            // "[[300,250],[320,50]]" becomes "300,250|320,50" and then the entries
                            // {"300","250"} and {"320","50"}; spaces inside the brackets stay in
                            // the pieces and later make Integer.parseInt in createAdView throw.
                            String[] sizeEntries = options.getString("sizes").replace("],[", "|").replace("[", "")
                                    .replace("]", "").split("\\|");
                            google.sizes = new ArrayList<>();
                            for (String sizeEntry : sizeEntries) {
                                google.sizes.add(sizeEntry.split(","));
                            }
                            // optBoolean returns false for a missing key, so each audience flag is
                            // true unless its hide_ option is set; a missing zone gives an empty
                            // string.
                            google.abonne = !options.optBoolean("hide_abonne");
                            google.inscrit = !options.optBoolean("hide_connecte");
                            google.nonConnecte = !options.optBoolean("hide_non_connecte");
                            google.zone = options.optString("zone");
                            adsList.put(position, google);
                            position++;
                        } catch (Exception e) {
                            // Malformed data-options or a missing required key skips this ad; the
                            // exception is logged and then handed to b9.e_2.a().b.
                            Log.e(AppUtils.class.getSimpleName(), e.getMessage(), e);
                            b9.e_2.a().b(e);
                        }
                        continue;
                    }
                }
            }
            // Every other node, including non-div nodes, has node.x() appended to the string at
            // the current key, starting from an empty string.
            adsList.put(position, adsList.get(position, "") + node.x());
        }

        // The result mixes String chunks and PubliciteGoogle objects in key order; keys that were
        // never filled are absent, so the array has no gaps.
        final Object[] adsHTMLArray = new Object[adsList.size()];
        for (int i = 0; i < adsList.size(); i++) {
            adsHTMLArray[i] = adsList.valueAt(i);
        }
        return adsHTMLArray;
    }
}
