package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;

import d9.o_2;

public interface ResourceModel extends Refreshable {

	o_2<PageBody<ResourceClass>> getResourceClasses();

	/**
	 * Argument order is name, classId, resType, then paging; swapping the int arguments still
	 * compiles.
	 */
	o_2<PageBody<ResourceViewModel>> queryResources(String name, int classId, int resType, int pageIndex,
			int pageSize);
}
