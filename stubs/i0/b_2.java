// Stand-in for androidx core HtmlCompat: b() is Html.fromHtml.
package i0;

import android.text.Html;
import android.text.Spanned;

public final class b_2 {
    public static Spanned b(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
