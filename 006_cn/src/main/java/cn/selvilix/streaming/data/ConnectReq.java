/*
 * Connect request: packet id 1 carrying a ConnectData with the given session.
 */
package cn.selvilix.streaming.data;

public class ConnectReq extends Req<ConnectData> {

    public ConnectReq(String session) {
        super();
        id = 1;
        data = new ConnectData();
        data.session = session;
    }
}
