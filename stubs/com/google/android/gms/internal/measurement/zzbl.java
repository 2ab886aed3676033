// Stand-in for Google measurement's zzbl: names of script operations.
package com.google.android.gms.internal.measurement;

public enum zzbl {
    GET
}
