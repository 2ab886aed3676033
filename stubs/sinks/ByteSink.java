// Stand-in for Firebase In-App Messaging's engagement transport: keeps the bytes written to it.
package sinks;

import java.util.ArrayList;
import java.util.List;

import messaging.EventEncoder;

public class ByteSink implements EventEncoder.Output {
    public final List<byte[]> written = new ArrayList<>();

    public synchronized void write(byte[] bytes) {
        written.add(bytes);
    }
}
