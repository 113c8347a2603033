/*
 * View contract that supplies an int status filter, hides the empty view, and ends load-more.
 */
package mvp.contract.tft;

import app.ui.BaseView;

public interface StatusView extends BaseView {

    int getStatus();

    void hideEmptyView();

    void loadingMoreComplete();
}
