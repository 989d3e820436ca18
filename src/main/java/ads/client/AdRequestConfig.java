/*
 * Takes a snapshot of request settings from an AdRequestConfigBuilder at construction and exposes
 * them as final fields.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class AdRequestConfig {
    public final Date birthday ;
    public final ArrayList keywords;
    public final int gender;
    public final Set testDeviceIds;
    public final Bundle requestExtras;
    public final Map customTargeting;
    public final int maxAdContentRating;
    public final Set contentUrls;
    public final Bundle mediationExtras;
    public final Set neighboringContentUrls;
    public final boolean taggedForChildDirected;
    public final int requestAgent;

    public AdRequestConfig(AdRequestConfigBuilder builder) {
        this.birthday = builder.birthday;
        // keywords and both Bundles keep the builder's own objects without wrapping, so they stay
        // mutable through either reference.
        this.keywords = builder.keywords;
        this.gender = builder.gender;
        // The three sets and the map are wrapped in unmodifiable views, not copied, so later
        // changes to the builder's collections still show through. A null collection makes the
        // constructor throw NullPointerException.
        this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        this.requestExtras = builder.requestExtras;
        this.customTargeting = Collections.unmodifiableMap(builder.customTargeting);
        this.maxAdContentRating = builder.maxAdContentRating;
        this.contentUrls = Collections.unmodifiableSet(builder.contentUrls);
        this.mediationExtras = builder.mediationExtras;
        this.neighboringContentUrls = Collections.unmodifiableSet(builder.neighboringContentUrls);
        this.taggedForChildDirected = builder.taggedForChildDirected;
        this.requestAgent = builder.requestAgent;
    }
}
