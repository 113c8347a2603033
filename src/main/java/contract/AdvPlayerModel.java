package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;

import java.util.List;

import d9.o_2;

public interface AdvPlayerModel extends Refreshable {

	o_2<List<ADVPlayerViewModel>> getAdvPlayerList(String advId);

	/**
	 * resolution is an int passed with the id; getAdvPlayerList takes only the id.
	 */
	o_2<List<ADVPlayerViewModel>> getAdvPlayers(String advId, int resolution);

	o_2<ADVViewModel> getAdvDetail(String advId);
}
