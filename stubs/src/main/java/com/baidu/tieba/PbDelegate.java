package com.baidu.tieba;

import com.baidu.tieba.pb.pb.main.PbFragment;

/**
 * Stand-in for the host's delegate of a thread page: its state holder and fragment.
 */
public class PbDelegate {
    private final PbPageHost pageHost;
    private final PbFragment pbFragment;

    public PbDelegate(PbPageHost pageHost, PbFragment pbFragment) {
        this.pageHost = pageHost;
        this.pbFragment = pbFragment;
    }

    public PbPageHost getPageHost() {
        return pageHost;
    }

    public PbFragment getPbFragment() {
        return pbFragment;
    }
}
