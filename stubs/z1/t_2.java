// Stand-in for Firebase Crashlytics BreadcrumbAnalyticsEventReceiver: a breadcrumb source keeping its handlers.
package z1;

import java.util.ArrayList;
import java.util.List;

public class t_2 implements ee.b_2<Object> {
    public final List<ee.a_2<Object>> handlers = new ArrayList<>();

    public t_2(int kind) { }

    @Override
    public void e(ee.a_2<Object> handler) { handlers.add(handler); }
}
