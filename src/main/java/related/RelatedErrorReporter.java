/*
 * Turns a failed related-feed request into warning codes on the error store. A RuntimeException
 * cause whose message mentions Bad URL gives 302003 and stops there. Otherwise the 4xx range, the
 * 5xx range and a timeout are each checked on their own, so a timeout that also carries an error
 * status reports two warnings, and an error matching none of them reports nothing.
 */
package related;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import player.events2.ErrorStore;

public final class RelatedErrorReporter {
    public final RelatedEventListener controller;
    public final ErrorStore errorReporter;

    public RelatedErrorReporter(RelatedEventListener controller, ErrorStore errorReporter) {
        this.controller = controller;
        this.errorReporter = errorReporter;
    }

    /**
     * 실패 시 실행되는 리스너 HandleError
     */
    public void onVolleyError(VolleyError error) {
        // This check comes first so a malformed URL is reported only as 302003 and is never also
        // counted as a network error.
        if (error.getCause() instanceof RuntimeException && error.getMessage() != null && error.getMessage().contains("Bad URL")) {
            errorReporter.reportWarning(302003, "Error code: 302003 Related malformed URL");
            return;
        }
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.statusCode >= 400 && response.statusCode <= 499) {
                errorReporter.reportWarning(302400, "Error code: 302400 Related Feed NetworkError");
            }
            if (response.statusCode >= 500 && response.statusCode <= 599) {
                errorReporter.reportWarning(302599, "Error code: 302599 Related Feed NetworkError");
            }
        }
        if (error instanceof TimeoutError) {
            errorReporter.reportWarning(302001, "Error code: 302001 Related Feed NetworkError");
        }
    }
}
