// Stand-in for the stark SDK's plain resource bean.
package stark.common.bean;

public class StkResourceBean extends StkResBean {
}
