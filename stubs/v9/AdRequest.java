// Stand-in for AdMob AdRequest (and its Builder).
package v9;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
