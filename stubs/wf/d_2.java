// Stands in for Airship's DefaultRequestSession (com.urbanairship.http, obfuscated wf.d_2): b makes the request
// over HttpURLConnection and hands the status, headers and body to the parser; a failed connection is a
// RequestException.
package wf;

import com.urbanairship.http.RequestException;
import com.urbanairship.http.Response;
import com.urbanairship.http.ResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sends only the request's method, headers and redirect setting: no body is written and no
 * authorization is added, unlike Airship's session. Only the first value of each response header
 * is kept.
 */
public class d_2 implements m_2 {
    public <T> Response<T> b(i_2 request, ResponseParser<T> parser) throws RequestException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url.toString()).openConnection();
            connection.setRequestMethod(request.method);
            connection.setInstanceFollowRedirects(request.followRedirects);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null && !field.getValue().isEmpty()) {
                    headers.put(field.getKey(), field.getValue().get(0));
                }
            }
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = stream == null ? null : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            return new Response<>(parser.parseResponse(status, headers, body));
        } catch (IOException e) {
            throw new RequestException("Request failed: " + request.url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
