/*
 * Casts each input to the captured Class and then to JsonObject, throwing ClassCastException on a
 * mismatch; a null input comes back as null.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

public final class JsonCastFunction implements Function {
    public final int caseIndex;
    public final Class clazz;

    public JsonCastFunction(Class cls, int i) {
        this.caseIndex = i;
        this.clazz = cls;
    }

    @Override
    public final Object apply(Object obj) {
        return (JsonObject) clazz.cast(obj);
    }
}
