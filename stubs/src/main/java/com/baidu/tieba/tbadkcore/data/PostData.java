package com.baidu.tieba.tbadkcore.data;

import com.baidu.adp.BdUniqueId;
import com.baidu.tieba.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's post (a floor of a thread page): its id, floor number, kind, the list type it shows as,
 * whether it is a hot reply, its bottom line, where its data came from, its sub posts and log parameters.
 */
public class PostData implements ListItem {
    public static final BdUniqueId TYPE_POST = BdUniqueId.gen();
    public static final BdUniqueId TYPE_FIRST_FLOOR = BdUniqueId.gen();
    public static final BdUniqueId TYPE_FIRST_FLOOR_EXTRA = BdUniqueId.gen();

    private final List<PostData> subPosts = new ArrayList<>();
    private String id;
    private int floor;
    private int postType;
    private BdUniqueId type = TYPE_POST;
    private boolean hotPost;
    private boolean showBottomLine;
    private PbDataType pbDataType = PbDataType.PB_DATA_TYPE_UNKNOWN;
    private Map<String, Object> logParam;

    public PostData() {
    }

    public PostData(String id, int floor) {
        this.id = id;
        this.floor = floor;
        type = floor == 1 ? TYPE_FIRST_FLOOR : TYPE_POST;
    }

    @Override
    public BdUniqueId getType() {
        return type;
    }

    public void setType(BdUniqueId type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public boolean isHotPost() {
        return hotPost;
    }

    public void setHotPost(boolean hotPost) {
        this.hotPost = hotPost;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public PbDataType getPbDataType() {
        return pbDataType;
    }

    public void setPbDataType(PbDataType pbDataType) {
        this.pbDataType = pbDataType;
    }

    public Map<String, Object> getLogParam() {
        return logParam;
    }

    public void setLogParam(Map<String, Object> logParam) {
        this.logParam = logParam;
    }

    public List<PostData> getSubPosts() {
        return subPosts;
    }
}
