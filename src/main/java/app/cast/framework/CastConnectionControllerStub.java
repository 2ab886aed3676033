/*
 * Receives ICastConnectionController Binder calls and turns each transaction code into an action
 * on the owning CastConnectionControllerImpl's session. Codes 1 to 3 read their arguments and, if
 * the session's cast client is connected, build an ApiCall with a method key and hand it to that
 * client. Code 4 passes an int to CastSession.setReason, and code 5 returns a fixed int. Every
 * case casts this to CastConnectionControllerImpl, so any other subclass would fail there with
 * ClassCastException.
 */
package app.cast.framework;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;

import apicall.ApiCall;
import apiclient.ApiClientBase;
import app.ixtatra.player.service.JoinApplicationCall;
import castbinder.BinderStub;
import castbinder.ParcelHelper;
import castclient.CastClient;
import controllerlisteners.ControllerListener;
import launchcalls.LaunchCall;
import sessioncalls.StopApplicationCall;

public abstract class CastConnectionControllerStub extends BinderStub implements CastConnectionController {

    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController", 0);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
                                             int flags) {
        switch (code) {
            case 1: {
                final String applicationId = data.readString();
                final String sessionId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                CastConnectionControllerImpl controller = (CastConnectionControllerImpl) this;
                CastClient client = controller.session.castClient;
                // Requests are only sent while the cast client is connected
                if (client != null && client.isConnected()) {
                    CastClient requestClient = controller.session.castClient;
                    ApiCall.Builder builder = new ApiCall.Builder<>();
                    builder.execute = new JoinApplicationCall(requestClient, applicationId, sessionId);
                    // The method key 8407 tags this call; codes 2 and 3 use 8406 and 8409.
                    builder.methodKey = 8407;
                    // The listener, built with the controller and 3, is what sees the call's
                    // result; this transaction's reply carries none of it.
                    requestClient.scheduleCall(1, builder.build()).addListener(new androidx.appcompat.app.s_2(controller, 3));
                }
                // A success reply is written even when the client is disconnected and nothing was
                // sent, so the caller cannot tell the two cases apart.
                reply.writeNoException();
                break;
            }
            case 2: {
                final String applicationId = data.readString();
                // The caller must write LaunchOptions as a typed object right after the
                // application id, since it is read back with its CREATOR in that position.
                final LaunchOptions settings = (LaunchOptions) ParcelHelper.readTypedObject(data, LaunchOptions.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                CastConnectionControllerImpl controller = (CastConnectionControllerImpl) this;
                CastClient client = controller.session.castClient;
                if (client != null && client.isConnected()) {
                    ApiClientBase requestClient = controller.session.castClient;
                    ApiCall.Builder builder = new ApiCall.Builder<>();
                    builder.execute = new LaunchCall(requestClient, applicationId, settings, 1);
                    builder.methodKey = 8406;
                    // Like code 1, the scheduled call's outcome goes to a listener bound to the
                    // controller, here ControllerListener with 5.
                    requestClient.scheduleCall(1, builder.build()).addListener(new ControllerListener(controller, 5));
                }
                reply.writeNoException();
                break;
            }
            case 3: {
                final String applicationSessionId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                CastConnectionControllerImpl controller = (CastConnectionControllerImpl) this;
                CastClient client = controller.session.castClient;
                if (client != null && client.isConnected()) {
                    ApiClientBase requestClient = controller.session.castClient;
                    ApiCall.Builder builder = new ApiCall.Builder<>();
                    builder.execute = new StopApplicationCall(requestClient, applicationSessionId, 3);
                    builder.methodKey = 8409;
                    // Unlike codes 1 and 2, the stop request goes through sendCall with no
                    // listener, so nothing here observes its outcome.
                    requestClient.sendCall(builder.build());
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                final int castResult = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                // Stores the caller's int on the session through a static setter; unlike codes 1
                // to 3, no connection check applies.
                CastSession.setReason(((CastConnectionControllerImpl) this).session, castResult);
                reply.writeNoException();
                break;
            }
            case 5:
                reply.writeNoException();
                // Code 5 takes no arguments and answers with the fixed value 12451000, the same
                // value the highest code of SessionManagerListenerStub and code 6 of
                // SessionProxyStub return.
                reply.writeInt(12451000);
                break;
            default:
                // Unrecognised codes return false and write nothing to the reply.
                return false;

        }
        return true;
    }
}
