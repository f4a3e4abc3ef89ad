package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One ID photo size as read by Gson from the idPhoto assets: pixel size, printed size in mm and
 * resolution in dpi.
 */
@Keep
public class IdPhotosBean {

    private String name;
    private int pixelW;
    private int pixelH;
    private int cyW;
    private int cyH;
    private int res;

    public String getName() {
        return name;
    }

    public int getPixelW() {
        return pixelW;
    }

    public int getPixelH() {
        return pixelH;
    }

    public int getCyW() {
        return cyW;
    }

    public int getCyH() {
        return cyH;
    }

    public int getRes() {
        return res;
    }
}
