/*
 * Tests whether each input is an instance of the stored Class, whatever kind holds.
 */
package extractor.adapters;

import java.util.function.Predicate;

public final class InstanceOfPredicate implements Predicate {
    public final int kind;
    public final Class type;
    
    public InstanceOfPredicate(Class type, int kind) {
        this.kind = kind;
        this.type = type;
        
    }
    
    @Override
    public boolean test(Object input) {
        switch (kind) {
            default:
                // Class.isInstance returns false for null rather than throwing.
                return type.isInstance(input);
        }
    }
}
