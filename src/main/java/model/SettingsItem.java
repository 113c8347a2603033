package model;

/**
 * One settings row: title, optional summary, row type (0 and 1 carry a switch) and the switch
 * state.
 */
public class SettingsItem {

    private String title;
    private String summary;
    private int type;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
