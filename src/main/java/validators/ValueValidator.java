package validators;

/** Enum verifier named in a cast message's hidden message info; its enum is not in this tree. */
public final class ValueValidator {
    public static final Object DEFAULT = new Object();
}
