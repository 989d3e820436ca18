/*
 * Provider that builds a new object on each zzb call, with the branch picked by variant: 0 builds
 * a k11 and any other value an nc1. Each constructor argument comes from the suppliers given at
 * construction, some through zzb and some by casting the supplier and reading it directly. The
 * supplier types must therefore match the branch chosen.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class l11 implements n92 {
    public final int a;
    public final v92 b;
    public final v92 c;
    public final v92 d;
    public final v92 e;
    public final v92 f;
    public final v92 g;

    public l11(o92 supplierB, v92 supplierC, n92 supplierD, v92 supplierE, v92 supplierF, v92 supplierG, int variant) {
        this.a = variant;
        this.b = supplierB;
        this.c = supplierC;
        this.d = supplierD;
        this.e = supplierE;
        this.f = supplierF;
        this.g = supplierG;
    }

    @Override
    public final Object zzb() {
        switch (this.a) {
            case 0:
                return new k11((b70) this.b.zzb(), ((tg0) this.c).a(), ((c31) this.d).a, ((kj0) this.e).a, (q11) this.f.zzb(), (dz0) this.g.zzb());
            default:
                Context context = (Context) this.b.zzb();
                Executor executor = (Executor) this.c.zzb();
                b70 b70Instance = (b70) this.d.zzb();
                v31 v31Instance = (v31) this.e.zzb();
                // A fresh od1 is created on every call instead of being drawn from a supplier.
                return new nc1(context, executor, b70Instance, v31Instance, (rc1) this.f.zzb(), new od1());
        }
    }
}
