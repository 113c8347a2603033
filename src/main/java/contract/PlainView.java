/*
 * View contract that declares nothing beyond BaseView.
 */
package contract;

import app.ui.BaseView;

public interface PlainView extends BaseView {
}
