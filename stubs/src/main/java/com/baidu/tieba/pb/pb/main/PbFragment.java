package com.baidu.tieba.pb.pb.main;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tieba.PbListView;
import com.baidu.tieba.ReplyTitleItem;
import com.baidu.tieba.ShopTitleItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's thread-page fragment: its page, its view (the list, the reply and shop title bars), its
 * activity and model, and the reply filter the user chose.
 */
public class PbFragment {
    /** The page's view. */
    public static class PbView {
        public final PbListView<ViewGroup> listView;
        public final TitleViewHolder<ReplyTitleItem> replyTitleViewHolder = new TitleViewHolder<>();
        public final TitleViewHolder<ShopTitleItem> shopTitleViewHolder = new TitleViewHolder<>();
        public boolean loading;
        public final Map<String, Object> extraStatParam = new HashMap<>();

        public PbView(PbListView<ViewGroup> listView) {
            this.listView = listView;
        }

        public PbListView<ViewGroup> getListView() {
            return listView;
        }

        public Map<String, Object> getExtraStatParam() {
            return extraStatParam;
        }

        public TitleViewHolder<ReplyTitleItem> getReplyTitleViewHolder() {
            return replyTitleViewHolder;
        }

        public TitleViewHolder<ShopTitleItem> getShopTitleViewHolder() {
            return shopTitleViewHolder;
        }

        public boolean isLoading() {
            return loading;
        }
    }

    /** A title bar over the list: the title it shows. */
    public static class TitleViewHolder<T> {
        public T bound;

        public void bindData(T item) {
            bound = item;
        }
    }

    /** The page's activity: its model and its stay-duration statistic. */
    public static class PbActivity {
        public final PbModel model = new PbModel();
        public final Object pageStayDurationItem = new Object();

        public PbModel getPbModel() {
            return model;
        }

        public Object getPageStayDurationItem() {
            return pageStayDurationItem;
        }
    }

    private final TbPageContext<?> pageContext;
    private final PbView pbView;
    private final PbActivity pbActivity = new PbActivity();
    public int replyFilter;

    public PbFragment(Activity activity) {
        pageContext = new TbPageContext<>(activity);
        pbView = new PbView(new PbListView<>());
    }

    public TbPageContext<?> getPageContext() {
        return pageContext;
    }

    public PbView getPbView() {
        return pbView;
    }

    public PbActivity getPbActivity() {
        return pbActivity;
    }

    public PbModel getPbModel() {
        return pbActivity.model;
    }

    public int getReplyFilter() {
        return replyFilter;
    }
}
