/*
 * View contract for the resource screen: it supplies the name, type and class id filters and
 * receives class lists, the id of an upload, delete success and upload button visibility.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;

import java.util.List;

public interface ResourceView extends BaseView {

    String getResName();

    void onResourceClass(List<ResourceClass> classList);

    int getResType();

    int getResClassId();

    void onUploadResource(Integer resId);

    void onDeleteSuccess();

    void onUploadButtonVisibility(boolean visible);

}
