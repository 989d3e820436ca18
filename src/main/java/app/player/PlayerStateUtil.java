/*
 * Static helpers that turn integer media-type and player-state codes into names and indexes, plus
 * small string-building helpers. Each switch rejects unknown codes with throw null, which raises
 * NullPointerException.
 */
package app.player;

import enums.EnumValues;

import java.util.Locale;

public final class PlayerStateUtil {

	public static int[] _values() {
		return EnumValues.values(8);
	}

	/**
	 * Codes 1 to 8 map to format names; for example 4 gives "MPD", while 0 or 9 throw.
	 */
	public static String getMediaType(int type) {
		switch (type) {
			case 1:
				return "HLS";
			case 2:
				return "MP4";
			case 3:
				return "ISM";
			case 4:
				return "MPD";
			case 5:
				return "AAC";
			case 6:
				return "MP3";
			case 7:
				return "WEBM";
			case 8:
				return "MPEG";
			default:
				throw null;
		}
	}

	public static String getState(int n) {
		switch (n) {
			case 1:
				return "PLAYING";
			case 2:
				return "PAUSED";
			case 3:
				return "LOADING";
			case 4:
				return "BUFFERING";
			case 5:
				return "READY";
			case 6:
				return "COMPLETE";
			default:
				throw null;
		}
	}

	/**
	 * Locale.US keeps the lowercasing independent of the device locale; stateName(2) returns
	 * "paused".
	 */
	public static String stateName(final int n) {
		return getState(n).toLowerCase(Locale.US);
	}

	// zero-based position of a state code; COMPLETE has none
	public static int getStateIndex(int n) {
		switch (n) {
			case 1:
				return 0;
			case 2:
				return 1;
			case 3:
				return 2;
			case 4:
				return 3;
			case 5:
				return 4;
			case 6:
				return -1;
			default:
				throw null;
		}
	}

	public static String concat(String s, String s1, String s2) {
		return s + s1 + s2;
	}

	/**
	 * Mutates the builder and returns all of its content: a builder holding "t=" with 50 and "ms"
	 * gives "t=50ms".
	 */
	public static String appendLong(StringBuilder builder, long l, String s) {
		builder.append(l);
		builder.append(s);
		return builder.toString();
	}

	public static StringBuilder builderOf(String s) {
		return new StringBuilder().append(s);
	}

}
