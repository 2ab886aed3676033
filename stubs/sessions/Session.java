// Stand-in for the player engine's session listener.
package sessions;

import batching.Batch;

public interface Session {
    void onIdle();
    void onBusy();
    void onClosed();
    void onBegin();
    void onFinish();
    void onBatch(Batch batch);
    void onBatchDone();
}
