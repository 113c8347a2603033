package viewer;

import java.io.Serializable;

/**
 * What the media viewer shows: a title and parallel arrays of urls, thumbnails and resource types
 * (0 image, 1 video), one entry per item. resourceId and resourcePreview decide whether the viewer
 * offers to delete the resource; it does so only for a preview with a positive id. Serializable so
 * VideoViewerContract can pass it as one intent extra.
 */
public class VideoViewerOptions implements Serializable {
    private String title;
    private int resourceId;
    private String[] urls;
    private String[] thumbnails;
    private Integer[] resTypes;
    private boolean resourcePreview;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public String[] getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String[] thumbnails) {
        this.thumbnails = thumbnails;
    }

    public Integer[] getResTypes() {
        return resTypes;
    }

    public void setResTypes(Integer[] resTypes) {
        this.resTypes = resTypes;
    }

    public boolean isResourcePreview() {
        return resourcePreview;
    }

    public void setResourcePreview(boolean resourcePreview) {
        this.resourcePreview = resourcePreview;
    }
}
