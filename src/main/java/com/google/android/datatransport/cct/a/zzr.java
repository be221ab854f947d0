/*
 * Defines an AutoValue type whose builder collects a list of zzq records plus several scalar
 * fields; callers get a builder from zza(), set fields, then call the builder's zza() for the
 * instance.
 */
package com.google.android.datatransport.cct.a;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class zzr {
    public static zza zza() {
        return new zzk.zza();
    }

    public abstract zzp zzb();

    public abstract List<zzq> zzc();

    public abstract Integer zzd();

    public abstract String zze();

    public abstract zzu zzf();

    public abstract long zzg();

    public abstract long zzh();

    @AutoValue.Builder
    public static abstract class zza {
        public zza zza(int value) {
            // Boxing first makes overload resolution pick zza(Integer); a bare int would instead
            // match zza(long) by widening and set the wrong field.
            zza(Integer.valueOf(value));
            return this;
        }

        public zza zzb(String name) {
            zza(name);
            return this;
        }

        public abstract zza zza(long value);

        public abstract zza zza(zzp value);

        public abstract zza zza(zzu value);

        abstract zza zza(Integer value);

        abstract zza zza(String value);

        public abstract zza zza(List<zzq> values);

        public abstract zzr zza();

        public abstract zza zzb(long value);
    }
}
