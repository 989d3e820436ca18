// Stands in for Google datatransport's EventInternal (obfuscated s4.h_2) and its builder (a_2): the transport name
// (d), the payload (c), the event and uptime times (d, e), the optional code (b) and the metadata (f); b() builds.
package s4;

import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final Integer code;
    public final m_2 encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final Map autoMetadata;

    h_2(a_2 builder) {
        transportName = builder.a;
        code = builder.b;
        encodedPayload = builder.c;
        eventMillis = builder.d;
        uptimeMillis = builder.e;
        autoMetadata = builder.f;
    }

    public static final class a_2 {
        public String a;
        public Integer b;
        public m_2 c;
        public Long d;
        public Long e;
        public Map f;

        public a_2 d(String transportName) {
            a = transportName;
            return this;
        }

        public a_2 c(m_2 encodedPayload) {
            c = encodedPayload;
            return this;
        }

        /**
         * Builds even with fields unset; EventInternal's builder throws IllegalStateException on a
         * missing one.
         */
        public h_2 b() {
            return new h_2(this);
        }
    }
}
