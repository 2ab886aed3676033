// Stand-in for androidx MediaRouter: only its route, known by id.
package routing;

public final class Router {
    public static final class Route {
        private final String id;

        public Route(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
