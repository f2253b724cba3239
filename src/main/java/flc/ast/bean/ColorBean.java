/*
 * Holds one swatch of a colour list; a click handler clears selected on every entry and sets it on
 * one.
 */
package flc.ast.bean;

/**
 * A colour swatch as "#RRGGBB"; an empty colorBJ is the custom-colour entry.
 */
public class ColorBean {

    public String colorBJ;
    public boolean selected;

    public ColorBean(String colorBJ, boolean selected) {
        this.colorBJ = colorBJ;
        this.selected = selected;
    }
}
