// Stand-in for Glide DiskCacheStrategy: the ALL token a request carries.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    /** ALL: cache source data and decoded resources. */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
