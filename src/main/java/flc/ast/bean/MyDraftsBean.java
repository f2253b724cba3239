/*
 * Holds one draft entry for a list: a time string, a name, an integer status and a selection flag
 * that callers can set directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDraftsBean {

    public String draftsName;
    public int draftsStatus;
    public boolean selected;

    @Keep
    private String DraftsTime;

    public MyDraftsBean(String time, String name, int status, boolean selected) {
        this.DraftsTime = time;
        this.draftsName = name;
        this.draftsStatus = status;
        this.selected = selected;
    }

    public String getDraftsTime() {
        return DraftsTime;
    }
}
