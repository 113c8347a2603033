/*
 * View contract whose only member hands the presenter an AP status string.
 */
package contract;

import app.ui.BaseView;

public interface ApStatusView extends BaseView {

    String getApStatus();
}
