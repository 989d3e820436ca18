// Stands in for Airship's ChannelType (obfuscated sf.ChannelType); no caller names one of its values.
package sf;

public enum ChannelType {
}
