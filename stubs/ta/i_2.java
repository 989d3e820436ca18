// Stands in for Firebase's RemoteConfigComponent (obfuscated ta.i_2).
package ta;

public class i_2 {
}
