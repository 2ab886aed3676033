/*
 * Callback with one method for success and one for failure.
 */
package app.cast;

public interface Listener {
	void onSuccess();
	void onFailure();
}
