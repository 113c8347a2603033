package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import d9.o_2;

import java.util.List;

public interface AreaTemplateModel extends Refreshable {
    o_2<List<AreaViewModel>> queryAreas();

    o_2<List<TemplateViewModel>> queryAreaTemplates(int areaId);

    /**
     * Template ids for one area go as a single String, not a list.
     */
    o_2<ResponseBase<String>> submitTemplate(int areaId, String tempIds);
}
