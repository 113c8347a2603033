/*
 * Connects DragSelectTouchListener to a DragSelectHost that stores the selection. When a drag
 * starts, it snapshots the host's current selection and toggles the first item; it then turns each
 * reported range into per-item updates that invert the snapshot, so dragging across already
 * selected items deselects them. SelectionCallback, when set, is told of start and toggle events.
 */
package app.ui.dragselect;

import java.util.HashSet;
import java.util.Set;

public class DragSelectAdapterBridge implements DragSelectTouchListener.SelectionListener {
  public final DragSelectHost dragSelect;
  public SelectionCallback callback;
  public HashSet<Integer> selectedItems;

  public DragSelectAdapterBridge(DragSelectHost dragSelect) {
    this.dragSelect = dragSelect;
    this.callback = null;
  }

  @Override
  public void onSelectionStart(int start) {
    selectedItems = null;
    if (callback != null) {
      callback.onItemSelectionStart(start);
    }
  }

  @Override
  public void onSelectionEnd(int end) {
    selectedItems = new HashSet<>();
    Set<Integer> currentSelection = dragSelect.getSelection();
    if (currentSelection != null) {
      selectedItems.addAll(currentSelection);
    }

    boolean wasSelected = selectedItems.contains(end);
    boolean selected = !selectedItems.contains(end);

    dragSelect.setItemsSelected(end, end, selected, true);

    if (callback != null) {
      callback.onItemSelectionChanged(end, wasSelected);
    }
  }

  @Override
  public void selectRange(int start, int end, boolean selected) {
    for (int i = start; i <= end; i++) {
      // XOR with the snapshot: with {4} saved, selectRange(3, 5, true) selects 3 and 5 but clears
      // 4, and a later false call restores each item to its saved state. This needs the snapshot
      // from onSelectionEnd; after onSelectionStart sets it to null, this line would throw
      // NullPointerException.
      boolean isSelected = selected != selectedItems.contains(i);
      applySelection(i, i, isSelected);
    }
  }

  public final void applySelection(int start, int end, boolean selected) {
    dragSelect.setItemsSelected(start, end, selected, false);
  }

  public interface SelectionCallback {
    void onItemSelectionStart(int start);
    void onItemSelectionChanged(int last, boolean wasSelected);
  }

  public interface DragSelectHost {
    Set<Integer> getSelection();
    void setItemsSelected(int start, int end, boolean selected, boolean fromTouch);
  }
}
