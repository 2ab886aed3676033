/*
 * Tests whether an input is an instance of the captured Class; a null input always gives false.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import java.util.function.Predicate;

public final class ClassInstancePredicate implements Predicate {
    public final int caseIndex;
    public final Class clazz;

    public ClassInstancePredicate(Class cls, int i) {
        this.caseIndex = i;
        this.clazz = cls;
    }

    @Override
    public final boolean test(Object obj) {
        return clazz.isInstance(obj);
    }
}
