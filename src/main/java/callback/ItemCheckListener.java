package callback;

/**
 * Told when a list row's check state is toggled (or, in the preview strip, when a row is picked).
 */
public interface ItemCheckListener<T> {
    void onItemChecked(T item, int position);
}
