// Stands in for the response parser Airship's WalletLoadingActivity requests its link with (obfuscated bc.n_2):
// a redirect's Location header is the wallet link; any other response gives none.
package bc;

import com.urbanairship.http.ResponseParser;

import java.util.Map;

public class n_2 implements ResponseParser<String> {
    @Override
    public String parseResponse(int status, Map<String, String> headers, String responseBody) {
        return status >= 300 && status < 400 ? headers.get("Location") : null;
    }
}
