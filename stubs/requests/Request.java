// Stand-in for datatransport's TransportContext: the backend events are sent to.
package requests;

public class Request {
    public final String backendName;

    public Request(String backendName) { this.backendName = backendName; }
}
