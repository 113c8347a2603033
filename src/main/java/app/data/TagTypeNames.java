package app.data;

import com.norbenix.retail31.mvp.model.entity.ESLTagType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tag types the server knows (system/getTagTypeList), kept for the process once the main
 * screen has loaded them, to show type names and build the type filters.
 */
public final class TagTypeNames {

    private static final TagTypeNames INSTANCE = new TagTypeNames();

    private volatile List<ESLTagType> tagTypes = Collections.emptyList();

    private TagTypeNames() {
    }

    public static TagTypeNames getInstance() {
        return INSTANCE;
    }

    public void save(List<ESLTagType> types) {
        tagTypes = types == null ? Collections.emptyList() : new ArrayList<>(types);
    }

    public void setTagTypes(List<ESLTagType> types) {
        save(types);
    }

    public List<ESLTagType> getTypes() {
        return tagTypes;
    }

    /**
     * The types whose code is not among the excluded ones.
     */
    public List<ESLTagType> getTagTypes(String[] excluded) {
        List<String> skip = Arrays.asList(excluded);
        List<ESLTagType> result = new ArrayList<>();
        for (ESLTagType type : tagTypes) {
            if (!skip.contains(type.getType())) {
                result.add(type);
            }
        }
        return result;
    }

    /**
     * The type with this code, or null when it is unknown.
     */
    public ESLTagType getTagType(String type) {
        for (ESLTagType tagType : tagTypes) {
            if (tagType.getType() != null && tagType.getType().equals(type)) {
                return tagType;
            }
        }
        return null;
    }

    /**
     * The name of the type with this code; an unknown code is shown as itself.
     */
    public String getName(String type) {
        ESLTagType tagType = getTagType(type);
        return tagType == null ? type : tagType.getName();
    }
}
