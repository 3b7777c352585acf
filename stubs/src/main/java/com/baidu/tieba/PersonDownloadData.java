package com.baidu.tieba;

import com.baidu.tieba.feedlog.data.LogParam;

/**
 * Stand-in for the host's data of the "my" tab's download banner: its text, exposure id and log parameters, and
 * whether it was exposed and reloaded since.
 */
public class PersonDownloadData {
    private final String text;
    private final int id;
    private final LogParam logParam;
    private boolean hasExposed;
    private boolean hasReloaded;

    public PersonDownloadData(String text, int id, LogParam logParam) {
        this.text = text;
        this.id = id;
        this.logParam = logParam;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public LogParam getLogParam() {
        return logParam;
    }

    public boolean getHasExposed() {
        return hasExposed;
    }

    public void setExposed(boolean hasExposed) {
        this.hasExposed = hasExposed;
    }

    public boolean getHasReloaded() {
        return hasReloaded;
    }

    public void setReloaded(boolean hasReloaded) {
        this.hasReloaded = hasReloaded;
    }
}
