// Stands in for Tink's EngineWrapper under its obfuscated name (i22): gets a JCE engine by name.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface i22 {
    Object a(String name, Provider provider) throws GeneralSecurityException;
}
