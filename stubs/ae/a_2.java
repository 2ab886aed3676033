// Stand-in for AdMob's callback base (load and full-screen content callbacks share it); every method is a no-op.
package ae;

public abstract class a_2 {
    public void q(v9.g_2 error) {
    }

    public void t(Object ad) {
    }

    public void p() {
    }

    public void r(sa.m_2 error) {
    }

    public void s() {
    }

    public void o() {
    }

    public void u() {
    }
}
