package ui.popup;

/**
 * Supplies the text shown for an item at a given position.
 */
public interface LabelProvider {

    /**
     * @param position item position where to get the label.
     * @return The label at this position.
     */
    String getLabel(int position);
}
