/*
 * Shared singleton ValueSupplier; obtain() reads FlagRegistry.flags, then returns zzb() of
 * db_2.b.a.zza_3() after casting that value to eb_2.
 */
package app.util;

import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.eb_2;

import java.util.List;

public final class MeasurementBundleSupplier implements ValueSupplier {
    public static final MeasurementBundleSupplier INSTANCE = new MeasurementBundleSupplier();

    @Override
    public final Object obtain() {
        List list = FlagRegistry.flags;
        return ((eb_2) db_2.b.a.zza_3()).zzb();
    }
}
