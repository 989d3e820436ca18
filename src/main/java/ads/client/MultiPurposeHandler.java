/*
 * One class plays several callback roles, and the constructor used picks the role. kind records
 * that role, and data and source hold the objects it needs. The interface methods cast data and
 * source to the types their role expects without checking kind, so a call that does not match the
 * construction throws ClassCastException; only toString consults kind. Roles include turning an
 * HTTP body into an object with a TypeReader, parsing a JSON response envelope from a stream into
 * an lw0, and forwarding calls to stored collaborators.
 */
package ads.client;

import android.os.RemoteException;
import android.util.JsonReader;
import android.view.View;

import com.google.android.gms.internal.ads.es1;
import com.google.android.gms.internal.ads.gi1;
import com.google.android.gms.internal.ads.jf1;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.lw0;
import com.google.android.gms.internal.ads.pj_2;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.yp1;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.z21;
import com.google.android.gms.internal.ads.zl0;
import com.google.android.gms.internal.ads.zzfbj;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import adutil.JsonValues;
import bytes.BufferedByteSource;
import convert.BodyConverter;
import handler.ResultHandler;
import http.ContentType;
import http.HttpResponseBody;
import ioutil.Streams;
import json.JsonMapper;
import json.TypeReader;
import jsonstream.JsonTokenReader;
import runtime.AdsRuntime;
import text.CharsetDefaults;

public final class MultiPurposeHandler implements ResultHandler, es1, jf1, kf1, com.google.android.gms.internal.measurement.b0, BodyConverter{
    /**
     * Role tag set by the constructor: 0 means data holds text fetched from a TextProvider, 7 is
     * the no-arg form and 9 a plain string. The three-argument constructors take the tag from the
     * caller.
     */
    public final int kind;
    public final Object data;
    /**
     * Not final, and the String constructor leaves it null.
     */
    public Object source;

    /**
     * data gets a new gi1, and source gets an ro wrapping that same gi1 with 3, so both fields
     * share one gi1.
     */
    public MultiPurposeHandler() {
        this.kind = 7;
        this.data = new gi1();
        this.source = new ro(this.data, 3);
    }

    @Override
    public final com.google.android.gms.internal.measurement.v3_2 a(com.google.android.gms.internal.measurement.p_2 payload) {
        // Calls e on the v3_2 in source with the string in data and the payload, then returns that
        // same v3_2.
        com.google.android.gms.internal.measurement.v3_2 target = (com.google.android.gms.internal.measurement.v3_2)this.source;
        target.e((String)this.data, payload);
        return target;
    }

    @Override
    public final Object parseJson(Object object) {
        HttpResponseBody body = (HttpResponseBody)object;
        JsonMapper mapper = (JsonMapper)this.data;
        HttpResponseBody.BodyReader bodyReader = body.reader;
        // The reader is built once and cached on the body, so later calls reuse it instead of
        // wrapping the source again.
        if (bodyReader == null) {
            BufferedByteSource byteSource = body.source();
            ContentType contentType = body.contentType();
            // Falls back to CharsetDefaults.DEFAULT when there is no content type or when
            // charset() returns null.
            Charset charset = contentType != null ? contentType.charset(CharsetDefaults.DEFAULT) : CharsetDefaults.DEFAULT;
            if (charset == null) {
                charset = CharsetDefaults.DEFAULT;
            }
            bodyReader = new HttpResponseBody.BodyReader(byteSource, charset);
            body.reader = bodyReader;
        }
        // getClass() throws NullPointerException early if data holds no mapper.
        mapper.getClass();
        JsonTokenReader jsonReader = new JsonTokenReader(bodyReader);
        jsonReader.readMode = mapper.readMode;
        try {
            Object result = ((TypeReader)this.source).read(jsonReader);
            // Any token other than 10 after the value means input was left over. The conversion
            // then fails as a whole instead of returning a partial result.
            if (jsonReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        }
        finally {
            // The body is closed whether reading succeeded or threw.
            body.close();
        }
    }

    public final String getText() {
        return (String)this.data;
    }    

    public final Map getHeaders() {
        return (Map)this.source;
    }    

    @Override
    public final String toString() {
        // For kind 0, returns the provider text, which is null if fetching it failed. Other kinds
        // use Object.toString.
        switch (this.kind) {
            case 0: return (String)this.data;
        }
        return super.toString();
    }

    @Override
    public final Object zza_4(Object object) throws zzfbj {
        HashMap headers;
        vw0 parsed;
        JSONObject json = (JSONObject)this.data;
        ux responseContext = (ux)this.source;
        // No charset is given, so the stream is decoded with the platform default.
        InputStreamReader inputStreamReader = new InputStreamReader((InputStream)object);
        try {
            JsonReader jsonReader = new JsonReader(inputStreamReader);
            // Defaults when a key is absent are code 0, body "", latency -1 and no headers. For
            // example, {"response":200,"body":"ok","x":1} yields code 200, body "ok", latency -1
            // and empty headers, with x skipped.
            HashMap emptyHeaders = new HashMap();
            String body = "";
            int responseCode = 0;
            long latency = -1L;
            headers = emptyHeaders;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                object = jsonReader.nextName();
                if ("response".equals(object)) {
                    responseCode = jsonReader.nextInt();
                    continue;
                }
                if ("body".equals(object)) {
                    body = jsonReader.nextString();
                    continue;
                }
                if ("latency".equals(object)) {
                    latency = jsonReader.nextLong();
                    continue;
                }
                // Each header name maps to whatever JsonValues.readValue returns. A repeated name
                // keeps its last value, and a second "headers" key replaces the whole map.
                if ("headers".equals(object)) {
                    HashMap parsedHeaders = new HashMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String headerName = jsonReader.nextName();
                        Object values = JsonValues.readValue(jsonReader);
                        parsedHeaders.put(headerName, values);
                    }
                    jsonReader.endObject();
                    headers = parsedHeaders;
                    continue;
                }
                // Unknown keys are skipped, so extra fields do not stop parsing.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            parsed = new vw0();
            parsed.a = responseCode;
            if (body != null) {
                parsed.c = body;
            }
            parsed.d = latency;
            parsed.b = headers;
        }
        catch (IllegalStateException | IOException | NumberFormatException | AssertionError throwable) {
            throw new zzfbj("Unable to parse Response", throwable);
        }
        finally {
            // The reader is closed quietly, on success and on failure alike.
            Streams.closeQuietly(inputStreamReader);
        }
        // Combines the parsed values with the JSONObject in data and the ux in source.
        return new lw0(parsed, json, responseContext);
    }    

    @Override
    public final void zzb(Object object) {
        kh1 item = (kh1)object;
        // Passes the stored View and the given kh1 item to t on the zl0 held in source.
        zl0 presenter = (zl0)this.source;
        View view = (View)this.data;
        yp1 staticRef = zl0.F;
        presenter.t(view, item);
    }

    @Override
    public final void zza() {
        z21 owner = (z21)this.data;
        // Hands the pj_2 in source to O2 on the owner's a field.
        owner.a.O2((pj_2)this.source);
    }

    @Override
    public final void zza(Throwable th) {
        // The failure is reported to the runtime's error reporter under a fixed label and is not
        // rethrown.
        AdsRuntime.instance.errorReporter.report("omid native display exp", th);
    }    

    /**
     * The two three-argument constructors differ only in parameter order, and each stores kind,
     * data and source as given.
     */
    public MultiPurposeHandler(int n, Object data, Object source) {
        this.kind = n;
        this.data = data;
        this.source = source;
    }

    public MultiPurposeHandler(Object source, Object data, int n) {
        this.kind = n;
        this.source = source;
        this.data = data;
    }    

    /**
     * Stores the string in data under kind 9, and source stays null.
     */
    public MultiPurposeHandler(String text) {
        this.kind = 9;
        this.data = text;
    }

    /**
     * Fetches the text once, at construction, and toString returns this stored value without
     * asking the provider again.
     */
    public MultiPurposeHandler(TextProvider provider) {
        this.kind = 0;
        this.source = provider;
        String text;
        try {
            // lets the checked RemoteException be caught
            if (false) {
                throw (RemoteException) null;
            }
            text = provider.getText();
        }
        catch (RemoteException remoteException) {
            // A RemoteException is logged and leaves data null, which toString then returns.
            z10.e("", remoteException);
            text = null;
        }
        this.data = text;
    }

}
