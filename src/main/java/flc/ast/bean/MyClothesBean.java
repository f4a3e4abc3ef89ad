/*
 * Holds one clothing choice for a list: an icon reference and a selected flag, each readable and
 * replaceable through plain accessors.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class MyClothesBean {

    /**
     * Boxed, so it may be null; the constructor and setter store whatever they are given.
     */
    private Integer clothesIcon;
    private boolean isSelected;

    public MyClothesBean(Integer clothesIcon, boolean isSelected) {
        this.clothesIcon = clothesIcon;
        this.isSelected = isSelected;
    }

    public Integer getClothesIcon() {
        return clothesIcon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClothesIcon(Integer clothesIcon) {
        this.clothesIcon = clothesIcon;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
