/*
 * Pairs a display name and an integer type with a camera filter configuration and an enabled flag.
 * Only the name is private and is read through its getter; the rest are public fields callers can
 * change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import camera.CameraFilter;

public class MyFilterBean {
    public CameraFilter filterConfig;
    public int filterType;
    public boolean enabled;

    @Keep
    private String filterName;

    public MyFilterBean(String name, int type, CameraFilter filterConfig, boolean enabled) {
        this.filterName = name;
        this.filterType = type;
        this.filterConfig = filterConfig;
        this.enabled = enabled;
    }

    public String getFilterName() {
        return filterName;
    }
}
