/*
 * View contract that only supplies a template name String.
 */
package mvp.contract.tft;

import app.ui.BaseView;

public interface TemplateNameView extends BaseView {
    String getTemplateName();
}
