package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;
import d9.o_2;

import java.util.List;

public interface AdvSizeModel extends Refreshable {

    /**
     * Sizes come as one list, with no filter or paging.
     */
    o_2<List<AdvSizeEntity>> queryAdvSizes();
}
