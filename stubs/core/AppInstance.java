// Stand-in for FirebaseApp: its options, usable until deleted.
package core;

public class AppInstance {
    public final Options options;
    private boolean deleted;

    public AppInstance(String projectNumber, String applicationId) {
        this.options = new Options(projectNumber, applicationId);
    }

    /**
     * Only sets the flag; FirebaseApp.delete also unregisters the app and notifies its listeners.
     */
    public void delete() { deleted = true; }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public static class Options {
        public final String projectNumber;
        public final String applicationId;

        Options(String projectNumber, String applicationId) {
            this.projectNumber = projectNumber;
            this.applicationId = applicationId;
        }
    }
}
