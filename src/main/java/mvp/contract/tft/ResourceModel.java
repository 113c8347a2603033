package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import d9.o_2;

import java.util.Map;

public interface ResourceModel extends Refreshable {

    /**
     * Name, class id and type filter the page. The three int filters and two paging ints are
     * positional, so keep their order.
     */
    o_2<PageBody<ResourceViewModel>> queryResources(String resName,
                                                    int resClassId,
                                                    int resType,
                                                    int pageNum, int pageSize);

    o_2<ResponseBase<String>> deleteResource(int resId);

    /**
     * Takes class id, type, name and path, and returns an Integer inside ResponseBase.
     */
    o_2<ResponseBase<Integer>> submitResource(int resClassId,
                                              int resType, String resName, String resPath);

    /**
     * Takes an array of paths and returns a String-to-String map.
     */
    o_2<Map<String, String>> queryResourceNames(String[] resPaths);

    /**
     * Classes come paged, although the call takes no paging arguments.
     */
    o_2<PageBody<ResourceClass>> queryResourceClasses();
}
