// Stands in for an obfuscated interface of Google's Programmatic Access Library (PAL).
package com.google.android.gms.internal.pal;

public interface oe_2 {
}
