package listener;

/**
 * Told which home card was tapped: the card's type id.
 */
public interface OnItemSelectListener {
    void onSelect(int typeId);
}
