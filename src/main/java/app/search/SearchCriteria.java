/*
 * Carries search criteria (keywords, label, page, limit and extra params) and moves them across a
 * Parcel as one JSON string. A Builder collects the values, with page starting at 1, and the
 * constructor copies them field by field. writeToParcel serialises through AdJsonParser.toJson,
 * and CREATOR reads that string back through AdJsonParser.parseAdBreak. Equality looks only at the
 * label and at the keywords, compared by size and membership without regard to order.
 */
package app.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import player.json.AdJsonParser;

public final class SearchCriteria implements Parcelable {

    public static final Parcelable.Creator<SearchCriteria> CREATOR = new Parcelable.Creator() {

        @Override
        public final SearchCriteria createFromParcel(Parcel parcel) {
            // A null string yields null; the default criteria built just above are returned only
            // when JSON parsing fails.
            String string = parcel.readString();
            SearchCriteria.Builder builder = new SearchCriteria.Builder();
            SearchCriteria searchCriteria = new SearchCriteria(builder);
            if (string == null) {
                return null;
            }
            try {
                // On JSONException the stack trace is printed and the default criteria (page 1,
                // every other field null) are returned instead.
                searchCriteria = AdJsonParser.parseAdBreak(new JSONObject(string));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return searchCriteria;
        }

        @Override
        public final SearchCriteria[] newArray(int i) {
            return new SearchCriteria[i];
        }
    };
    public final List<String> keywords;
    public final String label;
    public final Integer limit;
    public final int page;
    public final Map<String, String> params;

    public static final class Builder {
        public List<String> keywords;
        public String label;
        public Integer limit;
        /**
         * Page numbering starts at 1 unless a caller sets it.
         */
        public int page = 1;
        public Map<String, String> params;

        public Builder() {
        }

    }

    public SearchCriteria(Builder builder) {
        this.keywords = builder.keywords;
        this.label = builder.label;
        this.page = builder.page;
        this.params = builder.params;
        this.limit = builder.limit;
    }

    public final String getLabel() {
        String str = this.label;
        // A missing label reads as "pre", so in equals a criteria with a null label and one
        // labelled "pre" compare as equal.
        return str != null ? str : "pre";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != SearchCriteria.class) {
            return false;
        }
        SearchCriteria searchCriteria = (SearchCriteria) obj;
        if (getLabel() != null && !getLabel().equals(searchCriteria.getLabel())) {
            return false;
        }
        List<String> list = this.keywords;
        // A null keywords list matches only another null keywords list.
        if (list == null || searchCriteria.keywords == null) {
            return list == searchCriteria.keywords;
        }
        // Keyword lists match when their sizes agree and each keyword here appears in the other,
        // so [a, b] equals [b, a].
        if (list.size() != searchCriteria.keywords.size()) {
            return false;
        }
        for (String str : list) {
            if (!searchCriteria.keywords.contains(str)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes exactly one string, the JSON form, which createFromParcel reads back as its only
        // value.
        parcel.writeString(AdJsonParser.toJson(this).toString());
    }
}
