// Stand-in for RxJava 2 SingleJust of the false fallback (takes no value).
package io.reactivex.internal.operators.single;

public class SingleJust {
}
