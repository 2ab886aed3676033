// Stand-in for RxJava 2 CompletableEmitter: keeps the error it gets (b) and whether it was ended (a).
package ki;

public class i_2 {
    public Exception error;
    public boolean ended;
    public void b(Exception e) { error = e; }
    public void a() { ended = true; }
}
