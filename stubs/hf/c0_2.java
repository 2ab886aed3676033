// Stand-in for Firebase in-app messaging's stream manager: the test-device helper k (b: device in test mode) and the
// clock d.
package hf;

public class c0_2 {
    public static final class TestDevice { public boolean b; }
    public interface Clock { long a(); }

    public TestDevice k = new TestDevice();
    public Clock d = System::currentTimeMillis;
    /** The campaign-id source of the impression filter: a() gives the impressed-campaigns Maybe it was given. */
    public static final class Impressions { public Object source; public Object a() { return source; } }
    public Impressions g = new Impressions();
}
