/*
 * A ValueListener that handles only kind 10; any other kind throws on the first success. For kind
 * 10, first must be an EventEncoder and second a Campaign, and the received value is taken as the
 * installation id.
 */
package app.ixtatra.player.fragments.albums;

import com.google.firebase.inappmessaging.EventType;

import campaigns.Campaign;
import functions.ValueListener;
import messaging.EventEncoder;
import sinks.ByteSink;

/** Kind 10: once the installation id is known, writes the campaign's click event to the encoder's output. */
public final class CallbackAdapter implements ValueListener {
    private final Object first;
    private final Object second;
    private final int kind;

    public CallbackAdapter(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object installationId) {
        if (kind != 10) throw new IllegalStateException("Unknown callback kind " + kind);
        EventEncoder encoder = (EventEncoder) first;
        // Both casts throw ClassCastException when the constructor got other types. The encoded
        // bytes are written to the encoder's output, which must be a ByteSink.
        byte[] bytes = encoder.buildEvent((Campaign) second, (String) installationId, EventType.CLICK_EVENT_TYPE).h();
        ((ByteSink) encoder.output).write(bytes);
    }
}
