/*
 * Describes an immutable value type built through a builder: callers read instances through the
 * seven abstract accessors, and AutoValue supplies the concrete class behind them.
 */
package com.google.android.datatransport.cct.a;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class zzq {
    /**
     * Each factory starts a builder from zzi.zza with one payload already set, String here and
     * byte array below; the caller sets the rest and calls zza().
     */
    public static zza zza(String text) {
        zzi.zza builder = new zzi.zza();
        builder.zza(text);
        return builder;
    }

    public static zza zza(byte[] bytes) {
        zzi.zza builder = new zzi.zza();
        builder.zza(bytes);
        return builder;
    }

    public abstract Integer zza();

    public abstract long zzb();

    public abstract long zzc();

    public abstract zzt zzd();

    public abstract byte[] zze();

    public abstract String zzf();

    public abstract long zzg();

    @AutoValue.Builder
    public static abstract class zza {
        public abstract zza zza(long value);

        public abstract zza zza(zzt value);

        public abstract zza zza(Integer value);

        public abstract zzq zza();

        public abstract zza zzb(long value);

        public abstract zza zzc(long value);
    }
}
