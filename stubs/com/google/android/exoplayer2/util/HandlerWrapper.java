// Stand-in for ExoPlayer's HandlerWrapper: messages are made and sent; nothing handles them here.
package com.google.android.exoplayer2.util;

public final class HandlerWrapper {
    public Message obtainMessage(int what, Object obj) { return new Message(); }

    public Message obtainMessage(int what, int arg1, int arg2) { return new Message(); }

    public static final class Message {
        public void sendToTarget() { }
    }
}
