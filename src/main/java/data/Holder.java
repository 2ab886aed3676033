package data;

/** Holds one value. */
public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
