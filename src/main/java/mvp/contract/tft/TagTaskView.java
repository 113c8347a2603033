/*
 * View contract that supplies tag and task filters and controls empty and load-more state.
 */
package mvp.contract.tft;

import app.ui.BaseView;

public interface TagTaskView extends BaseView {

    String getTagId();

    String getTagType();

    int getTaskStatus();

    int getTaskType();

    void showEmpty(boolean show);

    void loadingMoreComplete();
}
