// Stand-in for the app maker's image editor library (not served by any registry): one entry of
// the editor's tool bar.
package com.stark.imgedit.model;

/**
 * A tool: its func id (the editor's mode), its shown name and its icon.
 */
public class FuncBean {

    private final int func;
    private final String name;
    private final int iconRes;

    public FuncBean(int func, String name, int iconRes) {
        this.func = func;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }
}
