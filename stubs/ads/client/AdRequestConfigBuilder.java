// Stands in for Google Mobile Ads' ad request builder (renamed ads.client.AdRequestConfigBuilder):
// the targeting an AdRequestConfig copies, with empty sets, map and extras to start with.
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AdRequestConfigBuilder {
    public Date birthday;
    public ArrayList keywords;
    public int gender;
    public final Set testDeviceIds = new HashSet();
    public final Bundle requestExtras = new Bundle();
    public final Map customTargeting = new HashMap();
    public int maxAdContentRating;
    public final Set contentUrls = new HashSet();
    public final Bundle mediationExtras = new Bundle();
    public final Set neighboringContentUrls = new HashSet();
    public boolean taggedForChildDirected;
    public int requestAgent;
}
