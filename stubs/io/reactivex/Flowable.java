// Stand-in for RxJava 2 Flowable: its default buffer size (BUFFER_SIZE).
package io.reactivex;

public class Flowable {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
