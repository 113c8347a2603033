/*
 * View supplying resource name, type and class id filters, and receiving the resource class list.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;

import java.util.List;

public interface ResourceView extends BaseView {

	int getResClassId();

	String getResName();

	int getResType();

	void onResourceClass(List<ResourceClass> resourceClasses);
}
