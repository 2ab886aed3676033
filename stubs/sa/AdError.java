// Stand-in for AdMob AdError (failed to show).
package sa;

public class AdError {
}
