package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;

import io.reactivex.rxjava3.core.Observable;

public interface ResourceModel extends Refreshable {

	Observable<PageBody<ResourceClass>> getResourceClasses();

	/**
	 * Argument order is name, resType, classId, then paging; swapping the int arguments still
	 * compiles.
	 */
	Observable<PageBody<ResourceViewModel>> queryResources(String name, int resType, int classId, int pageIndex,
			int pageSize);
}
