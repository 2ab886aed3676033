// Stand-in for the Cast SDK UI media controller's position helper: the positions set on its fields.
package app.cast.ui;

public class PositionTracker {
    public long position;
    public long offset;
    public long startPosition;

    public long getPosition() {
        return position;
    }

    public long getOffset() {
        return offset;
    }

    public long getStartPosition() {
        return startPosition;
    }
}
