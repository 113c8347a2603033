/*
 * Lazily created shared registry of PDAEditView widgets that routes text to whichever registered
 * view reports the focused state. Views join through addView, which skips duplicates, and leave
 * through removeView.
 */
package app.editor;

import com.norbenix.retail31.ui.widget.PDAEditView;

import java.util.ArrayList;
import java.util.List;

public class EditViewManager {
    public static EditViewManager instance;
    public final List<PDAEditView> views = new ArrayList<>();

    public static EditViewManager getInstance() {
        if (null == instance) {
            instance = new EditViewManager();
        }
        return instance;
    }

    // Hands the text to the first registered view in the focused state only.
    public void sendToFocused(String text) {
        // The scan follows registration order, and if no view is focused the text is dropped.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).isFocusedState()) {
                views.get(i).broadcastInput(text);
                break;
            }
        }
    }

    public void addView(PDAEditView view) {
        // contains compares with equals, so a view is held at most once and a single removeView
        // drops it.
        if (views.contains(view)) {
            return;
        }
        views.add(view);
    }

    public void removeView(PDAEditView view) {
        views.remove(view);
    }
}
