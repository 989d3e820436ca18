// Stands in for Firebase's StartupTime (obfuscated s8.g): when the app process started.
package s8;

public class g {
}
