// Stands in for Tink's ParametersSerializer under its obfuscated name (kx1).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keys.KeyParameters;

public interface kx1 {
    vx1 f(KeyParameters parameters) throws GeneralSecurityException;
}
