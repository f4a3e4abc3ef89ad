// Stand-in for the app maker's resource bean (not served by any registry): one article of the
// maker's content service, with the fields the app shows.
package stark.common.bean;

/**
 * An article: thumbnail URL, title and creation time (ISO 8601 in UTC, such as
 * "2023-05-01T08:30:00.000Z").
 */
public class StkResBean {

    private String thumbUrl;
    private String name;
    private String createAt;

    public StkResBean() {
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
