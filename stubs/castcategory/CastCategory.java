// Stand-in for the Cast SDK's media-route control category: base/appId[/namespace,namespace...].
package castcategory;

import java.util.List;

/**
 * Formats base/applicationId, adding /ns1,ns2 only when namespaces is non-empty.
 */
public final class CastCategory {
    public final String base;
    public final String applicationId;
    public final List<String> namespaces;

    public CastCategory(String base, String applicationId, List<String> namespaces) {
        this.base = base;
        this.applicationId = applicationId;
        this.namespaces = namespaces;
    }

    public static String format(CastCategory category) {
        String text = category.base + "/" + category.applicationId;
        return category.namespaces.isEmpty() ? text : text + "/" + String.join(",", category.namespaces);
    }
}
