// Stand-in for the app maker's image editor library (not served by any registry): one entry of
// the editor's tool bar.
package com.stark.imgedit.model;

/**
 * A tool: its func id (the editor's mode) and its shown name; the icon is not shown.
 */
public class FuncBean {

    private final int func;
    private final String name;

    public FuncBean(int func, String name, int iconRes) {
        this.func = func;
        this.name = name;
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }
}
