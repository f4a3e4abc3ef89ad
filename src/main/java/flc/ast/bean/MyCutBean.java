package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A crop ratio choice: its label, icon, width / height ratio (-1 for a free box) and whether it
 * is selected.
 */
@Keep
public class MyCutBean {

    private String name;
    private int img;
    /**
     * -1 means a free box. Any other value is width over height, for example 1.5 for a 3:2 box.
     */
    private float ratio;
    private boolean select;

    public MyCutBean(String name, int img, float ratio, boolean select) {
        this.name = name;
        this.img = img;
        this.ratio = ratio;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
