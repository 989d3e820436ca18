/*
 * Handles clicks for two kinds of views, chosen by actionType. Type 0 starts a subscription
 * purchase for a ProductDetails from the subscribe activity. Any other type opens a full-screen
 * photo gallery for a gallery card. The purchase path builds one ProductDetailsParams carrying the
 * first offer's token and validates it into BillingFlowParams. It then checks the billing client's
 * flags in a fixed order and builds a Bundle of buy-intent extras. The buy-intent task goes to
 * client.Y, and its Future is awaited for up to 5000 ms: a zero response code starts
 * ProxyBillingActivity, and each rejected check or error logs a BillingResult through client.g and
 * passes it to V.
 */
package app.ui.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.activites.ActiviteGaleriePhotos;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGalerie;

import analytics.AnalyticsEvent;
import billing.BillingViewModel;
import billingsupport.BuyIntentExtraParamsTask;
import billingsupport.BuyIntentTask;
import app.ui.cards.GalerieCardHolder;
import kotlin.collections.CollectionsKt;
import loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Pairs an action code with two untyped objects whose runtime types depend on that code. onClick
 * casts them, so a mismatched pairing fails with ClassCastException only when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the subscription purchase; every other value selects the gallery branch.
     */
    public final int actionType;
    /**
     * An ActiviteAbonnezVous for type 0, a GalerieCardHolder otherwise.
     */
    public final Object contextTarget;
    /**
     * A ProductDetails for type 0, an ArticleGalerie otherwise.
     */
    public final Object actionPayload;

    public ActionClickListener(int actionType, Object contextTarget, Object actionPayload) {
        this.actionType = actionType;
        this.contextTarget = contextTarget;
        this.actionPayload = actionPayload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.actionType;
        Object payload = this.actionPayload;
        Object target = this.contextTarget;
        switch (type) {
            case 0:
                // The activity supplies the billing view model, the Context for starting the proxy
                // activity, the intent read for PROXY_PACKAGE and the analytics tracker.
                ActiviteAbonnezVous activiteAbonnezVous = (ActiviteAbonnezVous) target;
                ProductDetails productDetails = (ProductDetails) payload;
                BillingViewModel billingViewModel = activiteAbonnezVous.gestionnaireAchats;
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                paramsBuilder.a = productDetails;
                if (productDetails.a() != null) {
                    paramsBuilder.b = productDetails.a().a;
                }
                // Only the first subscription offer is used, and only when the offer list exists
                // and is non-empty; its a value becomes the offer token.
                ArrayList offerDetailsList = productDetails.h;
                ProductDetails.SubscriptionOfferDetails firstOffer;
                String offerToken;
                if (offerDetailsList != null && (firstOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offerDetailsList)) != null) {
                    offerToken = firstOffer.a;
                } else {
                    offerToken = null;
                }
                // A missing list, an empty list or a null token all become an empty string, so b
                // is never null when the params are built.
                paramsBuilder.b = offerToken == null ? "" : offerToken;
                if (paramsBuilder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Only one product goes in, so the checks below run on a one-item list: the type
                // loop skips index 0, and the package loop compares the first item with itself, so
                // neither can throw here.
                List paramsList = CollectionsKt.listOf(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                ArrayList<BillingFlowParams.ProductDetailsParams> paramsList2 = new ArrayList<>(paramsList);
                boolean hasProducts = !paramsList2.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                BillingFlowParams.ProductDetailsParams firstParams = paramsList2.get(0);
                for (int index = 0; index < paramsList2.size(); index++) {
                    BillingFlowParams.ProductDetailsParams params = paramsList2.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        ProductDetails itemDetails = params.a;
                        // Items after the first must have the same type string in d as the first
                        // item, unless their own type is play_pass_subs.
                        if (!itemDetails.d.equals(firstParams.a.d) && !itemDetails.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                // optString returns an empty string when the packageName key is absent, so
                // packageName is never null.
                String packageName = firstParams.a.b.optString("packageName");
                for (BillingFlowParams.ProductDetailsParams params : paramsList2) {
                    // Package names must agree unless either the first item or the current item
                    // has type play_pass_subs.
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                            && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams flowParams = new BillingFlowParams();
                // a is true only when the first product has a non-empty packageName. That later
                // counts as an extra parameter, so such a product needs client.I to be set.
                flowParams.a = hasProducts && !paramsList2.get(0).a.b.optString("packageName").isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No upgrade or replacement is requested: the token, both modes and the
                // transaction id stay null or zero, so the prorationMode, oldSkuPurchaseToken and
                // originalExternalTransactionId extras are never added.
                BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                updateParams.a = null;
                updateParams.c = 0;
                updateParams.d = 0;
                updateParams.b = null;
                flowParams.d = updateParams;
                // f stays empty, so skuDetailsList below is empty, skuDetails is null and the
                // extras are built on the ProductDetails path.
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                // e receives the params list through c4_2.o; later code iterates, sizes and
                // indexes it as ProductDetailsParams.
                flowParams.e = c4_2.o(paramsList2);
                BillingClientImpl client = billingViewModel.billingClient;
                // This labelled block lets the offer-token check leave early and still reach the
                // analytics event after it.
                billingFlow:
                {
                    // When client.T() is false, the f_2.j result is logged and passed to V, and no
                    // purchase is attempted.
                    if (!client.T()) {
                        BillingResult result = f_2.j;
                        client.g.log(ImageLoader.buildLogEntry(2, 2, result));
                        client.V(result);
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        c4_2 productParamsList = flowParams.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        // Only the first element of each list is taken; with f empty, skuDetails
                        // is null and firstItemParams is the single product.
                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator paramsIterator = productParamsList.iterator();
                        BillingFlowParams.ProductDetailsParams firstItemParams = (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext()
                                ? paramsIterator.next() : null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        // The first product's c and d values become the id and type passed to both
                        // buy-intent tasks and checked for subs.
                        ProductDetails firstItemDetails = firstItemParams.a;
                        String productId = firstItemDetails.c;
                        String productType = firstItemDetails.d;
                        // Each capability check below ends the flow with its own result when the
                        // client flag is false, in this order: subscriptions, extra params,
                        // multiple SKUs, ProductDetails.
                        if (productType.equals("subs") && !client.j) {
                            u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            BillingResult result = f_2.l;
                            client.g.log(ImageLoader.buildLogEntry(9, 2, result));
                            client.V(result);
                        } else {
                            // Any non-default field counts as an extra parameter. With the values
                            // set above, only a non-empty package name (a true) can make this
                            // true.
                            boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null && flowParams.d.b == null
                                    && flowParams.d.c == 0 && flowParams.d.d == 0 && !flowParams.a && !flowParams.g);
                            if (hasExtraParams && !client.I) {
                                u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingResult result = f_2.f;
                                client.g.log(ImageLoader.buildLogEntry(18, 2, result));
                                client.V(result);
                            } else if (skuDetailsList.size() > 1 && !client.O) {
                                u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingResult result = f_2.p;
                                client.g.log(ImageLoader.buildLogEntry(19, 2, result));
                                client.V(result);
                            } else if (!productParamsList.isEmpty() && !client.P) {
                                u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingResult result = f_2.r;
                                client.g.log(ImageLoader.buildLogEntry(20, 2, result));
                                client.V(result);
                            } else {
                                // client.I chooses between the task that carries a Bundle of
                                // extras and the plain task that gets only the id and type.
                                boolean extraParamsSupported = client.I;
                                Handler handler = client.d;
                                Future future;
                                if (extraParamsSupported) {
                                    boolean pendingPurchasesEnabled = client.K;
                                    boolean alternativeBillingEnabled = client.T;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", client.c);
                                    BillingFlowParams.SubscriptionUpdateParams currentUpdateParams = flowParams.d;
                                    // A non-zero d takes precedence over c for prorationMode. Both
                                    // are zero here, so the key is left out.
                                    int replacementMode = currentUpdateParams.d;
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode);
                                    } else {
                                        int prorationMode = currentUpdateParams.c;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // These two booleans come from the client's K and T flags and
                                    // are put only when set.
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // Not taken here because skuDetailsList is empty; the else
                                    // branch builds the ProductDetails extras.
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuTokenIterator = skuDetailsList.iterator();
                                        if (skuTokenIterator.hasNext()) {
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // The capacity size()-1 is zero for the single product.
                                        // The list cannot be empty here, because an empty list was
                                        // rejected during validation, so the capacity is never
                                        // negative.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int index = 0; index < productParamsList.size(); index++) {
                                            BillingFlowParams.ProductDetailsParams itemParams = (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                                            ProductDetails itemDetails = itemParams.a;
                                            // For each item, collect its f value when non-empty,
                                            // its offer token and its g value when non-empty;
                                            // items after the first also add their id and type as
                                            // additional SKUs.
                                            if (!itemDetails.f.isEmpty()) {
                                                skuDetailsTokens.add(itemDetails.f);
                                            }
                                            // A token is added for every item, even an empty one,
                                            // so SKU_OFFER_ID_TOKEN_LIST is always put on this
                                            // path.
                                            offerIdTokens.add(itemParams.b);
                                            String serializedDocId = itemDetails.g;
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.c);
                                                additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.d);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        // With one product no additional SKU is collected, so
                                        // neither additional key is written.
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // Because the ProductDetails path always adds
                                    // SKU_OFFER_ID_TOKEN_LIST, a client without M ends here with
                                    // f_2.q. It leaves billingFlow, skipping the request but not
                                    // the analytics event.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.M) {
                                        BillingResult result = f_2.q;
                                        client.g.log(ImageLoader.buildLogEntry(21, 2, result));
                                        client.V(result);
                                        break billingFlow;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    ProductDetails launchDetails = firstItemParams.a;
                                    boolean hasPackageName;
                                    // hasPackageName feeds the API version choice below.
                                    if (!TextUtils.isEmpty(launchDetails.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", launchDetails.b.optString("packageName"));
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // PROXY_PACKAGE is read from the activity's launching intent.
                                    // When set, its name and installed versionName are added, with
                                    // a fixed text in place of the version when the package is not
                                    // installed.
                                    Intent intent = activiteAbonnezVous.getIntent();
                                    if (intent == null) {
                                        u_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion", client.f.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException notFound) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The first match wins: 17 with P and a non-empty list, else
                                    // 15 with N and a package name, else 9 with K, else 6.
                                    // Reaching this point required P with a non-empty list, so 17
                                    // is chosen here.
                                    int apiVersion = client.P && !productParamsList.isEmpty() ? 17
                                            : client.N && hasPackageName ? 15 : client.K ? 9 : 6;
                                    // The task goes to client.Y along with 5000 and the client's
                                    // handler; the returned Future is awaited below.
                                    future = client.Y(new BuyIntentExtraParamsTask(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, handler);
                                } else {
                                    future = client.Y(new BuyIntentTask(client, productId, productType), 5000L, null, handler);
                                }
                                try {
                                    // Blocks the clicking thread for up to 5000 ms. A timeout or
                                    // cancellation yields f_2.k, and any other exception yields
                                    // f_2.j.
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = u_2.a(buyIntentBundle, "BillingClient");
                                    String debugMessage = u_2.c(buyIntentBundle, "BillingClient");
                                    // A non-zero code from the returned bundle becomes a new
                                    // BillingResult carrying the bundle's debug message. Zero
                                    // launches ProxyBillingActivity with the BUY_INTENT
                                    // PendingIntent.
                                    if (responseCode != 0) {
                                        u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult result = new BillingResult();
                                        result.a = responseCode;
                                        result.b = debugMessage;
                                        client.g.log(ImageLoader.buildLogEntry(3, 2, result));
                                        client.V(result);
                                    } else {
                                        Intent buyIntent = new Intent(activiteAbonnezVous, ProxyBillingActivity.class);
                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        activiteAbonnezVous.startActivity(buyIntent);
                                    }
                                } catch (CancellationException | TimeoutException e) {
                                    u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    BillingResult result = f_2.k;
                                    client.g.log(ImageLoader.buildLogEntry(4, 2, result));
                                    client.V(result);
                                } catch (Exception e) {
                                    u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    BillingResult result = f_2.j;
                                    client.g.log(ImageLoader.buildLogEntry(5, 2, result));
                                    client.V(result);
                                }
                            }
                        }
                    }
                }
                // Reached after every path through billingFlow, including early exits and reported
                // failures. An exception thrown while the params were being validated skips it.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.type = 2;
                analyticsEvent.section = "abonnemement";
                analyticsEvent.action = "abonnement premium";
                activiteAbonnezVous.tracker.sendEvent(analyticsEvent);
                return;
            default:
                // Opens the photo activity with the article's image list and a start index taken
                // from the card's pager.
                GalerieCardHolder galerieCardHolder = (GalerieCardHolder) target;
                ArticleGalerie articleGalerie = (ArticleGalerie) payload;
                Context context = galerieCardHolder.context;
                Intent galleryIntent = new Intent(context, ActiviteGaleriePhotos.class);
                galleryIntent.putExtra("CLE_EXTRA_LISTE_PHOTOS", articleGalerie.images);
                // The pager position is reduced modulo the image count, so a position past the end
                // wraps into range: position 7 with 5 images starts at index 2. An empty image
                // list throws ArithmeticException.
                galleryIntent.putExtra("CLE_INDEX_INITIAL", galerieCardHolder.gallery.getCurrentItem() % articleGalerie.images.size());
                context.startActivity(galleryIntent);
                return;
        }
    }
}
