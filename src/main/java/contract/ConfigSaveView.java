/*
 * View contract whose only callback reports that a configuration save succeeded.
 */
package contract;

import app.ui.BaseView;

public interface ConfigSaveView extends BaseView{

    void saveSuccess();
}
