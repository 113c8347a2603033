package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ResourceModel extends Refreshable {

    /**
     * Name, type and class id filter the page. The int filters and two paging ints are
     * positional, so keep their order.
     */
    Observable<PageBody<ResourceViewModel>> queryResources(String resName,
                                                    int resType,
                                                    int resClassId,
                                                    int pageNum, int pageSize);

    Observable<ResponseBase<String>> deleteResource(int resId);

    /**
     * Takes class id, type, path and file name, and returns an Integer inside ResponseBase.
     */
    Observable<ResponseBase<Integer>> submitResource(int resClassId,
                                              int resType, String resPath, String fileName);

    /**
     * Takes an array of paths and returns a String-to-String map.
     */
    Observable<Map<String, String>> queryResourceNames(String[] resPaths);

    /**
     * Classes come paged, although the call takes no paging arguments.
     */
    Observable<PageBody<ResourceClass>> queryResourceClasses();
}
