// Stand-in for the Cast SDK's control-category helper for a receiver application id.
package mediacontrol;

import java.util.Collections;
import java.util.Objects;

import castcategory.CastCategory;

public final class CastMediaControlIntent {
    public static String categoryForCast(String applicationId) {
        Objects.requireNonNull(applicationId, "applicationId cannot be null");
        return CastCategory.format(new CastCategory("com.google.android.gms.cast.CATEGORY_CAST", applicationId,
                Collections.<String>emptyList()));
    }
}
