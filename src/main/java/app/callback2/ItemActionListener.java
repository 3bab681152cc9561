/*
 * Callback with three hooks: edit and delete each take a string, and refresh takes nothing.
 */
package app.callback2;

public interface ItemActionListener {
    void onEdit(String data);

    void onDelete(String data);

    void onRefresh();
}
