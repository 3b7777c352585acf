package com.baidu.tbadk.task;

import com.baidu.adp.framework.task.HttpMessageTask;

/**
 * Stand-in for the host's HTTP task of the app's protocol.
 */
public class TbHttpMessageTask extends HttpMessageTask {
    public TbHttpMessageTask(int cmd, String url) {
        super(cmd, url);
    }
}
