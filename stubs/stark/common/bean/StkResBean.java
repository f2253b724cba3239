// Stand-in for the stark SDK's resource bean, as the resource API's JSON carries it.
package stark.common.bean;

public class StkResBean {
    private int id;
    private String name;
    private String desc;
    private String actor;
    private String thumbUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getActor() {
        return actor;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
