package queues;

/** Append-only queue of linked nodes: four values per node, the link to the next node in slot 4. */
public final class LinkedArrayQueue<T> {
    public final Object[] head = new Object[5];
    private Object[] tail = head;
    private int offset;

    public void add(T value) {
        if (offset == 4) {
            Object[] next = new Object[5];
            tail[4] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }
}
