// Stand-in for Firebase in-app messaging's campaign protos: a ThickContent holds its payload case, the vanilla or
// experimental payload (id A, start C, end z) and the test-campaign flag C.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto {
    public static final class Payload {
        private final String id;
        private final long start, end;
        public Payload(String id, long startTimeMs, long endTimeMs) { this.id = id; start = startTimeMs; end = endTimeMs; }
        public String A() { return id; }
        public long C() { return start; }
        public long z() { return end; }
    }

    public static final class ThickContent {
        public enum PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET }

        private final PayloadCase payloadCase;
        private final Payload payload;
        private final boolean testCampaign;

        public ThickContent(PayloadCase payloadCase, Payload payload, boolean testCampaign) {
            this.payloadCase = payloadCase;
            this.payload = payload;
            this.testCampaign = testCampaign;
        }

        public boolean C() { return testCampaign; }
        public PayloadCase D() { return payloadCase; }
        public Payload G() { return payloadCase == PayloadCase.VANILLA_PAYLOAD ? payload : null; }
        public Payload B() { return payloadCase == PayloadCase.EXPERIMENTAL_PAYLOAD ? payload : null; }
    }
}
