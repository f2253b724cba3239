/*
 * Wraps a single private, kept image-record string that has no constructor or accessor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordBean {

    @Keep
    private String imgRecord;
}
