package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A background colour choice, as a colour string such as "#428EDB", and whether it is selected.
 */
@Keep
public class MyColorBean {

    /**
     * This must be a string Color.parseColor accepts, since ColorAdapter parses it on every bind.
     */
    private String color;
    private boolean select;

    public MyColorBean(String color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
