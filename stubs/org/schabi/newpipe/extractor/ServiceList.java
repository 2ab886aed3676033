// Stand-in for NewPipe Extractor's ServiceList: the YouTube service (id 0), backed by the catalogue stand-in.
package org.schabi.newpipe.extractor;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0);
}
