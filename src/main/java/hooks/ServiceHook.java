package hooks;

/** Marks a class that takes part in service set-up. */
public interface ServiceHook {
}
