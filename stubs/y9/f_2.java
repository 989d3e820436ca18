// Stands in for Firebase's FirebaseInstallationsApi (obfuscated y9.f_2).
package y9;

public interface f_2 {
}
