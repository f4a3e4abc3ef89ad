package media;

/**
 * One picture from the device media store: its file path and whether it is checked in a list.
 */
public class MediaItem {

    /**
     * Never null in practice: loadMedia builds each item from the DATA column, which holds a file
     * path.
     */
    private final String path;
    /**
     * Starts false; only setChecked changes it.
     */
    private boolean checked;

    public MediaItem(String path) {
        this.path = path;
    }

    /**
     * Path of the picture file, readable with BitmapFactory.decodeFile or Glide.
     */
    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
