package com.baidu.tbadk.core.view.spanGroup;

import com.baidu.tbadk.data.AtSelectData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's manager of the spans in a post editor's text: the users @-mentioned in it.
 */
public class SpanGroupManager {
    private final List<AtSelectData> atSelectDataList = new ArrayList<>();

    public List<AtSelectData> getAtSelectDataList() {
        return atSelectDataList;
    }
}
