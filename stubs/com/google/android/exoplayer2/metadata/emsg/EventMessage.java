// Stands in for ExoPlayer's com.google.android.exoplayer2.metadata.emsg.EventMessage (an in-stream event message).
package com.google.android.exoplayer2.metadata.emsg;

public final class EventMessage implements com.google.android.exoplayer2.metadata.Metadata.Entry {
}
