// Stand-in for Firebase Installations: holds the id a caller sets; with none set, getId() fails.
package messaging;

import java.io.IOException;

import tasks.PendingTask;

public class Installations {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public PendingTask getId() {
        PendingTask task = new PendingTask();
        if (id == null) task.fail(new IOException("No installation id"));
        else task.complete(id);
        return task;
    }
}
