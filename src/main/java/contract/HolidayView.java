/*
 * View callbacks: one for a finished delete, one that adds a list of Holiday entries to a
 * calendar.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.Holiday;

import java.util.List;

public interface HolidayView extends BaseView {

	void deleteSuccess();

	void addSchemeCalendar(List<Holiday> holidays);
}
