// Stand-in for a Play-services measurement flag holder (obfuscated): no remote flags, so every flag reads false
// unless its value is set.
package com.google.android.gms.internal.measurement;

public final class l_2 {
    public static final l_2 b = new l_2();
    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public boolean value;

        public boolean h() {
            return value;
        }
    }
}
