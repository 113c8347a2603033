/*
 * Refreshable model contract that lists templates matching a device size String and an int device
 * type.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface TemplateListModel extends Refreshable {
    Observable<List<TemplateViewModel>> queryTemplates(String devSize, int deviceType);
}
