/*
 * Quality-change request: packet id 3 with a fresh payload whose quality the caller fills in.
 */
package cn.selvilix.streaming.data;

public class ChangeQualityReq extends Req<ChangeQualityData> {

    public ChangeQualityReq() {
        super();
        id = 3;
        data = new ChangeQualityData();
    }
}
