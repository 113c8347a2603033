package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import d9.o_2;

import java.util.List;

public interface TemplateListModel extends Refreshable {
    /**
     * Templates are filtered by a device size string and an int device type.
     */
    o_2<List<TemplateViewModel>> queryTemplates(String devSize, int deviceType);
}
