/*
 * Groups several small single-method implementations into one class, and only the JSON parse step
 * carries real logic. parse reads a thread object holding a name, an importance and an array of
 * frames, then builds a ThreadInfo once all three are present. The other methods forward to static
 * helpers, choose a Bundleable creator by kind, encode a message, or wrap a component from the
 * shared singleton. Some of them do nothing at all.
 */
package app.bridge;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.urbanairship.UAirship;

import java.io.IOException;
import java.util.ArrayList;

import airship.AirshipComponent;
import airship.ComponentWrapper;
import deferred.DeferredComponent;
import deferred.DeferredSource;
import encoding.DataEncoder;
import loader.ThumbnailLoader;
import messages.EncodableMessage;
import model.ReadOnlyList;
import model.ThreadInfo;
import providers.ValueProvider;
import serialization.ReportParser;
import transport.PayloadTransformer;

public final class FrameSetParser implements EventDao.Operation, Bundleable.Creator, Id3Decoder.FramePredicate, DeferredSource.Handler, ReportParser.ObjectReader, PayloadTransformer, ThumbnailLoader.ResponseListener, ValueProvider {
    // Selects which Bundleable creator fromBundle uses.
    public final int kind;

    public FrameSetParser(int cls) {
        this.kind = cls;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an EncodableMessage, and its encoded form is the operation's
        // result.
        return ((EncodableMessage) obj).encode();
    }

    @Override
    public final void handle(DeferredComponent deferredComponent) {
        // no-op
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        Integer num;
        DataEncoder encoder = ReportParser.ENCODER;
        jsonReader.beginObject();
        Integer num2 = null;
        ReadOnlyList frameList = null;
        String str = null;
        // Keys may arrive in any order, and unknown keys are skipped so that extra fields do not
        // break parsing.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Each array element is parsed as a frame by the shared report parser and
                        // kept in document order.
                        arrayList.add(ReportParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frameList = new ReadOnlyList(arrayList);
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    str = nextString;
                    break;
                case "importance":
                    num = Integer.valueOf(jsonReader.nextInt());
                    num2 = num;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing fields are gathered into one message; for example, an object with only frames
        // yields "Missing required properties: name importance".
        String str2 = "";
        if (str == null) {
            str2 = " name";
        }
        if (num2 == null) {
            str2 = str2.concat(" importance");
        }
        if (frameList == null) {
            str2 = androidx.activity.result.c_2.e(str2, " frames");
        }
        if (!str2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str2));
        }
        // All three values are non-null here, so unboxing importance cannot throw.
        return new ThreadInfo(str, num2.intValue(), frameList);
    }

    // The response is ignored.
    @Override
    public final void onResponse(Object obj) {
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 1 restores a live configuration, and any other kind restores a track list.
        switch (this.kind) {
            case 1:
                return MediaItem.LiveConfiguration.a(bundle);
            default:
                return Tracks.a(bundle);
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new wrapper around the shared instance's current component and its
        // data store.
        AirshipComponent component = UAirship.shared().q;
        return new ComponentWrapper(component, component.dataStore);
    }
}
