/*
 * Serves as a stateless adapter for several library interfaces, so one instance can be handed to
 * whichever caller needs a particular one. Only the kind field varies between instances, and only
 * fromBundle reads it. The main path is parse, which fills a binary image builder field by field
 * from a JSON object and builds the result once the object closes.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Map;

import encoding.DataEncoder;
import loader.ThumbnailLoader;
import model.BinaryImage;
import model.TransportMessage;
import serialization.ReportParser;
import versions.VersionComponent;

public final class ModuleInfoParser implements EventDao.Operation, Bundleable.Creator, ExtractorsFactory, TextInputLayout.f_2, VersionComponent.Extractor, ReportParser.ObjectReader, ThumbnailLoader.ErrorListener {
    // Selects which Bundleable creator fromBundle uses.
    public final int kind;

    public ModuleInfoParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Advancing the cursor makes this answer whether another row exists; on a fresh query that
        // means whether any row matched.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public final String b(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Falls back to an empty string when the context has no application info, so the result is
        // never null.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportParser.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Keys may appear in any order, and unrecognised keys are skipped.
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives as Base64 text; it is decoded to bytes and then read as a
                    // string in the transport charset.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decode, TransportMessage.CHARSET);
                    break;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Supplies the Ogg extractor set from its static factory.
        return OggExtractor.a();
    }

    /**
     * Load errors are ignored.
     */
    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 2 restores request metadata, and any other kind restores a track group.
        switch (this.kind) {
            case 2:
                return MediaItem.RequestMetadata.a(bundle);
            default:
                return Tracks.Group.a(bundle);
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Delegates to a shared helper that receives this factory together with the URI and
        // response header map.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }
}
