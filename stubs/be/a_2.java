// Stand-in for Firebase Crashlytics' analytics-deferred proxy: the event logger b, the breadcrumb source c (the
// placeholder until analytics arrives) and the handlers d registered meanwhile.
package be;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile Object b;
    public volatile ee.b_2<Object> c = new ee.c();
    public final List<ee.a_2<Object>> d = new ArrayList<>();
}
