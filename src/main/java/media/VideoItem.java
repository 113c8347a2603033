package media;

/**
 * One entry of the media strip: the url of its thumbnail and its type (0 image, 1 video).
 */
public class VideoItem {

    private String url;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
