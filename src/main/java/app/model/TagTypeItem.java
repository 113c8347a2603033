package app.model;

/**
 * A selectable tag type chip: display name, whether it is checked, and the type code it stands
 * for ("" for all types).
 */
public class TagTypeItem {

    private final String name;
    private boolean checked;
    private final String type;

    public TagTypeItem(String name, boolean checked, String type) {
        this.name = name;
        this.checked = checked;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }
}
