// Stand-in for androidx IntentSenderRequest: the IntentSender a StartIntentSenderForResult launcher sends.
package androidx.activity.result;

import android.content.IntentSender;

public final class IntentSenderRequest {
    public final IntentSender intentSender;

    IntentSenderRequest(IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    /**
     * Unlike androidx, this Builder takes only the IntentSender and has no fill-in intent or flag
     * setters.
     */
    public static final class Builder {
        private final IntentSender intentSender;

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        public IntentSenderRequest build() {
            return new IntentSenderRequest(intentSender);
        }
    }
}
