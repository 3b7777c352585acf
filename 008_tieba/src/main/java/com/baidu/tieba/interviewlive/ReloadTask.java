/*
 * Delayed reload after a successful post; it does nothing if the activity's model is null.
 */
package com.baidu.tieba.interviewlive;

class ReloadTask implements Runnable {
    ReloadTask(PostWriteCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.activity.model != null) {
            outer.activity.model.LoadData();
        }
    }

    final PostWriteCallback outer;
}
