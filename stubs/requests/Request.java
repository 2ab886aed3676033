// Stand-in for datatransport's TransportContext: the backend that events are stored under (by identity; its name is not kept).
package requests;

public class Request {
    public Request(String backendName) { }
}
