// Stand-in for Firebase ConfigContainer: config values (the fetch time, experiments and personalization are not kept).
package wf;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class b_2 {
    public static final Date f = new Date(0L);
    public final JSONObject a;

    public b_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        a = new JSONObject(configs.toString());
    }
}
