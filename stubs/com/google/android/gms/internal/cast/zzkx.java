// Stand-in for an obfuscated Cast SDK enum: constants with a number (zza()); zzc() is its enum verifier.
package com.google.android.gms.internal.cast;

import java.util.function.IntPredicate;

public enum zzkx {
    ZERO(0), ONE(1), TWO(2);

    private final int number;

    zzkx(int number) {
        this.number = number;
    }

    public int zza() {
        return number;
    }

    public static Object zzc() {
        return (IntPredicate) n -> {
            for (zzkx value : values()) {
                if (value.number == n) {
                    return true;
                }
            }
            return false;
        };
    }
}
