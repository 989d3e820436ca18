package pods;

import app.search.SearchCriteria;

/**
 * Pod position of an ad break from its offset label: "pre" 1, "post" 3, any other offset 2, and 5
 * when it has none.
 */
public final class AdPodPosition {
    public static int positionOf(SearchCriteria adBreak) {
        String offset = adBreak.label;
        // A null or empty label gives 5, which AdPositions.name reads as UNKNOWN; labels match
        // case-sensitively.
        if (offset == null || offset.isEmpty()) {
            return 5;
        }
        if (offset.equals("pre")) {
            return 1;
        }
        if (offset.equals("post")) {
            return 3;
        }
        return 2;
    }
}
