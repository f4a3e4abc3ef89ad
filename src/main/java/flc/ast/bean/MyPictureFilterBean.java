package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A filter choice: its name, the colour its preview is tinted with and whether it is selected.
 */
@Keep
public class MyPictureFilterBean {

    private String name;
    private String color;
    private boolean select;

    /**
     * select is whatever the caller passes. Nothing here keeps only one filter selected.
     */
    public MyPictureFilterBean(String name, String color, boolean select) {
        this.name = name;
        this.color = color;
        this.select = select;
    }

    public String getName() {
        return name;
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
