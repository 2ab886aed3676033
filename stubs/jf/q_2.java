// Stand-in for a Firebase in-app messaging holder whose value (a) a Maybe on-subscribe requires.
package jf;

public class q_2 {
    public Object a;
}
