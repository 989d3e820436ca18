/*
 * Shared singleton ValueSupplier; obtain() reads FlagRegistry.flags, then returns zzb() of
 * sc_2.b.a.zza_3() cast to tc_2.
 */
package app.util;

import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.tc_2;

import java.util.List;

public final class PalBundleSupplier implements ValueSupplier {
    public static final PalBundleSupplier INSTANCE = new PalBundleSupplier();

    @Override
    public final Object obtain() {
        List list = FlagRegistry.flags;
        return ((tc_2) sc_2.b.a.zza_3()).zzb();
    }
}
