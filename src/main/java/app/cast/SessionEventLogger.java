/*
 * Turns session lifecycle callbacks into summary events on a shared DiscoverySession, locking it
 * in every callback. Start assigns a new id and start time and sets state 2, and pausing in state
 * 2 records a stop time and sets 3. Ending in any state but 1 sets 4 and logs the full summary.
 * Routes are tracked only in state 2. Events go to eventLogger under codes 351, 352 or 353.
 */
package app.cast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import routing.Router.Route;

public final class SessionEventLogger extends SessionCallbacks {
    public final DiscoverySession discoverySession;

    public SessionEventLogger(DiscoverySession discoverySession) {
        this.discoverySession = discoverySession;
    }

    @Override
    public final void onSessionStarted() {
        synchronized (this.discoverySession) {
            // Each start clears pending data and draws a fresh random UUID, so a restarted session
            // gets a new id.
            discoverySession.clearPending();
            discoverySession.sessionId = UUID.randomUUID().toString();
            discoverySession.startTime = discoverySession.now();
            discoverySession.discoveryType = 1;
            discoverySession.state = 2;
            SessionSummaryBuilder builder = SessionSummaryProto.newBuilder();
            builder.setSessionId(discoverySession.sessionId);
            builder.setStartTime(discoverySession.startTime);
            builder.copyOnWrite();
            // Like every static setter call on a builder here, it is preceded by copyOnWrite. The
            // start summary carries only id, start time and discovery type 1.
            SessionSummaryProto.setDiscoveryType((SessionSummaryProto) builder.instance, 1);
            discoverySession.eventLogger.log(discoverySession.buildEvent(builder), 351);
        }
    }

    @Override
    public final void onSessionEnded(Route route) {
        synchronized (this.discoverySession) {
            // In state 1 no summary is built, but an event with a null builder is still logged
            // under 353.
            if (this.discoverySession.state == 1) {
                this.discoverySession.eventLogger.log(this.discoverySession.buildEvent(null), 353);
            } else {
                long time;
                this.discoverySession.state = 4;
                SessionSummaryBuilder builder = SessionSummaryProto.newBuilder();
                builder.setSessionId(this.discoverySession.sessionId);
                builder.setStartTime(this.discoverySession.startTime);
                // stopTime is whatever onSessionPaused last stored; this class writes it nowhere
                // else.
                time = this.discoverySession.stopTime;
                builder.copyOnWrite();
                SessionSummaryProto.setStopTime((SessionSummaryProto) builder.instance, time);
                time = this.discoverySession.firstDeviceTime;
                builder.copyOnWrite();
                SessionSummaryProto.setFirstDeviceTime((SessionSummaryProto) builder.instance, time);
                int discoveryType = this.discoverySession.discoveryType;
                builder.copyOnWrite();
                SessionSummaryProto.setDiscoveryType((SessionSummaryProto) builder.instance, discoveryType);
                time = this.discoverySession.now();
                builder.copyOnWrite();
                SessionSummaryProto.setEndTime((SessionSummaryProto) builder.instance, time);
                List arrayList = new ArrayList();
                // Adds one DeviceEntryProto per tracked device, holding its id and timestamp. An
                // empty map yields an empty list.
                for (DeviceEntry deviceEntry : this.discoverySession.devices.values()) {
                    MessageBuilderBase entryBuilder = DeviceEntryProto.newBuilder();
                    String deviceId = deviceEntry.deviceId;
                    entryBuilder.copyOnWrite();
                    DeviceEntryProto.setDeviceId((DeviceEntryProto) entryBuilder.instance, deviceId);
                    long timestamp = deviceEntry.timestamp;
                    entryBuilder.copyOnWrite();
                    DeviceEntryProto.setTimestamp((DeviceEntryProto) entryBuilder.instance, timestamp);
                    arrayList.add(entryBuilder.build());
                }
                builder.copyOnWrite();
                SessionSummaryProto.setDevices((SessionSummaryProto) builder.instance, arrayList);
                // With a route, trackRoute supplies the selected device id. With null, the field
                // is left unset.
                if (route != null) {
                    String selectedDeviceId = this.discoverySession.trackRoute(route).deviceId;
                    builder.copyOnWrite();
                    SessionSummaryProto.setSelectedDeviceId((SessionSummaryProto) builder.instance, selectedDeviceId);
                }
                ClientEvent event = this.discoverySession.buildEvent(builder);
                DiscoverySession.LOG.debug("logging ClientDiscoverySessionSummary. Device Count: ".concat(String.valueOf(this.discoverySession.devices.size())));
                // Pending data is cleared only after the summary event has been built.
                this.discoverySession.clearPending();
                this.discoverySession.eventLogger.log(event, 353);
            }
        }
    }

    @Override
    public final void onSessionPaused() {
        synchronized (this.discoverySession) {
            // Outside state 2, a pause only logs a null-builder event under 352 and leaves
            // stopTime and state alone.
            if (this.discoverySession.state != 2) {
                this.discoverySession.eventLogger.log(this.discoverySession.buildEvent(null), 352);
            } else {
                discoverySession.stopTime = discoverySession.now();
                discoverySession.state = 3;
                SessionSummaryBuilder builder = SessionSummaryProto.newBuilder();
                builder.setSessionId(discoverySession.sessionId);
                long stopTime = discoverySession.stopTime;
                builder.copyOnWrite();
                SessionSummaryProto.setStopTime((SessionSummaryProto) builder.instance, stopTime);
                discoverySession.eventLogger.log(discoverySession.buildEvent(builder), 352);
            }
        }
    }

    @Override
    public final void onEventsFlushed(List list) {
        synchronized (this.discoverySession) {
            if (this.discoverySession.state == 2) {
                // The list is cast to ArrayList, so callers must pass one. Each route goes through
                // trackRoute.
                for (Route route : (ArrayList<Route>) list) {
                    this.discoverySession.trackRoute(route);
                }
                // A negative firstDeviceTime means unset. Only the first flush in state 2 sets it,
                // even when the list is empty.
                if (discoverySession.firstDeviceTime < 0) {
                    discoverySession.firstDeviceTime = discoverySession.now();
                }
            }
        }
    }
}
