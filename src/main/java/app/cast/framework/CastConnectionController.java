package app.cast.framework;

import android.os.IInterface;

/** Binder interface; its calls are handled by the stub that implements it. */
public interface CastConnectionController extends IInterface {
}
