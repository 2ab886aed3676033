package com.bumptech.glide;

/** Static helpers and shared values callers reach by this short name; each area adds its own. */
public class h_2 {
    /** Entries of the cast messages' hidden message info (enum verifiers whose enums are not in this tree). */
    public static final Object y = new Object(), A = new Object();
}
