// Stands in for Firebase Installations' InstallationTokenResult (obfuscated y9.i_2): a() is the token.
package y9;

public abstract class i_2 {
    public abstract String a();
}
