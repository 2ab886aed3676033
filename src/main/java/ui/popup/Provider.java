package ui.popup;

/**
 * Provides a {@link ScrollHelper.LinearLayoutInfo} for the current instance.
 */
public interface Provider {

    /**
     * @return The {@link ScrollHelper.LinearLayoutInfo} for the implementation class.
     */
    ScrollHelper.LinearLayoutInfo getProvider();
}
