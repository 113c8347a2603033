package calendarview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.retail31.ui.widget.calendar.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendar.Festivity;

/**
 * Month pages of the holiday calendars (both generations): twelve pages, one CalendarView per
 * month, the first page being the month of the start date. Each page keeps the festivities last
 * given for it.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    public static final int MONTH_COUNT = 12;

    private final Date startDate;
    private final Map<Integer, List<Festivity>> festivities = new HashMap<>();

    public CalendarAdapter(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * The date of the page: the start date moved on by position months.
     */
    public Date getDate(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.MONTH, position);
        return calendar.getTime();
    }

    /**
     * Replaces the festivities of one page and redraws it. The list is the whole month, so it
     * replaces what the page showed before.
     */
    public void setFestivities(List<Festivity> list, int position) {
        festivities.put(position, new ArrayList<>(list));
        notifyItemChanged(position);
    }

    /**
     * Same as setFestivities, under the name the gen-31 calendar uses.
     */
    public void addSchemes(List<Festivity> list, int position) {
        setFestivities(list, position);
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalendarView view = new CalendarView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        List<Festivity> list = festivities.get(position);
        holder.calendarView.setDateAndFestivities(getDate(position), list == null ? new ArrayList<>() : list);
    }

    @Override
    public int getItemCount() {
        return MONTH_COUNT;
    }

    public static class MonthHolder extends RecyclerView.ViewHolder {
        public final CalendarView calendarView;

        public MonthHolder(@NonNull CalendarView itemView) {
            super(itemView);
            this.calendarView = itemView;
        }
    }
}
