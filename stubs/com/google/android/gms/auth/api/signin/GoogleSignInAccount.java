// Stand-in for Google Sign-In's GoogleSignInAccount: the account the stand-in sign-in hands back.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id, idToken, email, givenName, familyName;

    /**
     * Public here, whereas Play services builds accounts itself and offers no such constructor.
     */
    public GoogleSignInAccount(String id, String idToken, String email, String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
