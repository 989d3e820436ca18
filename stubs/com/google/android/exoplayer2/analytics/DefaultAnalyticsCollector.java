// Stands in for ExoPlayer's com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector, whose static
// methods hand one analytics event to one listener. The device sends no analytics, so they do nothing.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * No method here reads its arguments, so null ones pass without error, unlike the library's, which
 * hand them to the listener.
 */
public class DefaultAnalyticsCollector {
    public static void p0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {}
    public static void W(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {}
    public static void l0(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {}
    public static void L(AnalyticsListener.EventTime eventTime, AudioAttributes attributes, AnalyticsListener listener) {}
    public static void a(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {}
    public static void H(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {}
    public static void x(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {}
    public static void o0(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {}
    public static void b0(AnalyticsListener.EventTime eventTime, int value, AnalyticsListener listener) {}
    public static void E(AnalyticsListener.EventTime eventTime, int value, AnalyticsListener listener) {}
    public static void K(AnalyticsListener.EventTime eventTime, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener listener) {}
    public static void e0(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {}
    public static void I(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, AnalyticsListener listener) {}
    public static void d0(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, AnalyticsListener listener) {}
    public static void F(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, AnalyticsListener listener) {}
    public static void j0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {}
    public static void h0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {}
    public static void D(AnalyticsListener.EventTime eventTime, Metadata metadata, AnalyticsListener listener) {}
    public static void j(AnalyticsListener.EventTime eventTime, MediaLoadData data, AnalyticsListener listener) {}
    public static void l(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {}
    public static void t(AnalyticsListener.EventTime eventTime, PlaybackParameters parameters, AnalyticsListener listener) {}
    public static void G(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {}
    public static void g(AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters, AnalyticsListener listener) {}
    public static void S(AnalyticsListener.EventTime eventTime, Player.Commands commands, AnalyticsListener listener) {}
    public static void s(AnalyticsListener.EventTime eventTime, List list, AnalyticsListener listener) {}
    public static void C(AnalyticsListener.EventTime eventTime, MediaLoadData data, AnalyticsListener listener) {}
    public static void y(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, AnalyticsListener listener) {}
    public static void Q(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {}
    public static void a0(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {}
    public static void T(AnalyticsListener.EventTime eventTime, String decoderName, AnalyticsListener listener) {}
    public static void Z(AnalyticsListener.EventTime eventTime, Tracks tracks, AnalyticsListener listener) {}
    public static void w(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, AnalyticsListener listener) {}
    public static void r0(AnalyticsListener.EventTime eventTime, PlaybackException error, AnalyticsListener listener) {}
    public static void h(AnalyticsListener.EventTime eventTime, VideoSize videoSize, AnalyticsListener listener) {}
}
