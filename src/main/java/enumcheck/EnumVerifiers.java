package enumcheck;

/** Enum verifiers named in a cast message's hidden message info; their enums are not in this tree. */
public final class EnumVerifiers {
    public static final Object SECONDARY = new Object();
    public static final Object TERTIARY = new Object();
}
