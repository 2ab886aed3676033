/*
 * Casts each input to the stored Class, whatever kind holds.
 */
package extractor.adapters;

import java.util.function.Function;

public final class CastFunction implements Function {
    public final int kind;
    public final Class type;
    
    public CastFunction(Class type, int kind) {
        this.kind = kind;
        this.type = type;
        
    }
    
    @Override
    public Object apply(Object input) {
        switch (kind) {
            default:
                // Class.cast lets null through and throws ClassCastException for any other
                // non-instance.
                return type.cast(input);
        }
    }
}
