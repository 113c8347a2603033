/*
 * View contract for switching a theme on an area: it supplies category, area id and theme id,
 * shows areas, updates one template, and reports a successful switch.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import java.util.List;

public interface ThemeAreaView extends BaseView {

    String getCategory();

    int getAreaId();

    int getThemeId();

    void showAreaList(List<AreaViewModel> areas);

    void updateTemplate(TemplateViewModel templateViewModel);

    void switchThemeSuccess();
}
