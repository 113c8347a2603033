/*
 * View contract whose only addition is toggling an empty state with a boolean.
 */
package mvp.contract.tft;

import app.ui.BaseView;

public interface EmptyView extends BaseView {

    void showEmpty(boolean show);
}
