// Stand-in for the stark SDK's tag bean (its name comes in the JSON; the app reads the hashid).
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }
}
