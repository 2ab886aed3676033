/*
 * Serializes signals from concurrent producers into one downstream Observer. The thread that finds
 * emitting false calls downstream directly, while threads arriving meanwhile store
 * NotificationLite entries in a queue under the object's monitor; the emitter drains that queue
 * before clearing the flag. Once done is set, later values and completions are dropped and a late
 * error goes to RxErrorHandler. onSubscribe must come first, because onNext, dispose and
 * isDisposed dereference upstream.
 */
package observer;

import io.reactivex.rxjava3.core.Observer;

import app.rxerrors.RxErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import queues.LinkedArrayQueue;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    
    public Disposable upstream;
    
    /**
     * Guarded by the monitor, and left true after a terminal signal so that nothing more is
     * delivered directly.
     */
    public boolean emitting;

    public LinkedArrayQueue<Object> queue;

    /**
     * Volatile so the unlocked early checks can read it; each check is repeated under the lock
     * because done can change in between.
     */
    public volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        // validate keeps only the first upstream; a second one is disposed and reported rather
        // than replacing it.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T value) {
        if (done) {
            return;
        }
        if (value == null) {
            // A null value disposes upstream and ends the stream with a NullPointerException sent
            // through onError.
            upstream.dispose();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<Object>();
                    queue = q;
                }
                q.add(NotificationLite.next(value));
                return;
            }
            emitting = true;
        }
        downstream.onNext(value);
        // For example, while thread A is inside downstream.onNext(v1), thread B's onNext(v2) only
        // queues v2; A then takes that queue, delivers v2, loops, finds no queue and clears
        // emitting.
        for (;;) {
            LinkedArrayQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Cleared in the same locked step that finds no queue, so no value can be
                    // queued and then left undrained.
                    emitting = false;
                    return;
                }
                // Taking the whole queue lets producers start a fresh one while this batch replays
                // without the lock.
                queue = null;
            }

            // Each node holds four notifications and links to the next node in its last slot
            Object[] node = q.head;
            while (node != null) {
                for (int index = 0; index < 4; index++) {
                    Object notification = node[index];
                    if (notification == null) {
                        break;
                    }
                    // acceptFull delivers the notification and returns true for an error or
                    // completion, so draining stops there and emitting stays true, which blocks
                    // any later delivery.
                    if (NotificationLite.acceptFull(notification, downstream)) {
                        return;
                    }
                }
                node = (Object[]) node[4];
            }
        }
    }
    
    @Override
    public final void onError(Throwable e) {
        if (done) {
            RxErrorHandler.reportError(e);
        } else {
            boolean reportError;
            synchronized (this) {
                if (done) {
                    reportError = true;
                } else {
                    if (emitting) {
                        done = true;
                        LinkedArrayQueue<Object> q = queue;
                        if (q == null) {
                            q = new LinkedArrayQueue<Object>();
                            queue = q;
                        }
                        // The error takes the first slot so it is delivered ahead of the queued values
                        q.head[0] = NotificationLite.error(e);
                        return;
                    }
                    done = true;
                    // Setting emitting as well keeps any racing signal from reaching downstream
                    // alongside the error.
                    emitting = true;
                    reportError = false;
                }
            }
            if (reportError) {
                RxErrorHandler.reportError(e);
            } else {
                downstream.onError(e);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<Object>();
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        done = true;
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
