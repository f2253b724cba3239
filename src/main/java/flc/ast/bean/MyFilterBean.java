package flc.ast.bean;

import androidx.annotation.Keep;

import o1.b;

/**
 * filterName is fixed at construction; the other fields are public and can change.
 */
public class MyFilterBean {
    public b filterConfig;
    public int filterType;
    public boolean enabled;

    @Keep
    private String filterName;

    public MyFilterBean(String name, int type, b filterConfig, boolean enabled) {
        this.filterName = name;
        this.filterType = type;
        this.filterConfig = filterConfig;
        this.enabled = enabled;
    }

    public String getFilterName() {
        return filterName;
    }
}
