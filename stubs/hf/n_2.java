// Stand-in for Firebase in-app messaging DisplayCallbacks: the was-impressed flag j.
package hf;

public class n_2 {
    public boolean j;
}
