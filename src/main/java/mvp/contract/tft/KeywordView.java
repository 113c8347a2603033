/*
 * View contract that supplies a search keyword and is told when loading more has finished.
 */
package mvp.contract.tft;

import app.ui.BaseView;

public interface KeywordView extends BaseView {
    String getKeyword();

    void loadingMoreComplete();
}
