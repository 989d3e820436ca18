// Stand-in for the video player SDK's player implementation under its obfuscated name (jb).
package jb;

public class BandwidthProvider {
}
