// Stand-in for AdMob LoadAdError.
package v9;

public class LoadAdError {
}
