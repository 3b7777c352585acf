/*
 * Backs the black members list with the loaded UserData rows plus one trailing footer row. A
 * position inside the user list maps to a user. The position equal to the list size gets item id
 * -1 and view type -1 and draws the footer layout, which shows a has-more or no-more label unless
 * onePage hides it. The activity appends pages with addAll, sets hasMore, onePage and editStatus,
 * then calls notifyDataSetChanged; each row's unset button forwards to the single
 * UnsetButtonClickListener.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tieba.live.view.HeadImageView;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlackMembersListAdapter extends BaseAdapter {
    /**
     * Raw list whose elements are UserData; getView and removeUser cast them back.
     */
    private List blackUsers;
    private boolean editStatus;
    private boolean mHasMore;
    private BlackMembersListActivity mActivity = null;
    /**
     * Starts true, so the footer stays hidden until a list response sets onePage to false.
     */
    private boolean mOnePage = true;
    public UnsetButtonClickListener mUnsetListener = null;

    public interface UnsetButtonClickListener {
        void unSetButtonClick(Button button);
    }

    public BlackMembersListAdapter(BlackMembersListActivity blackMembersListActivity) {
        this.mActivity = blackMembersListActivity;
        this.blackUsers = new ArrayList();
    }

    @Override
    public int getCount() {
        // The extra row is the footer, so an empty list still reports a count of 1.
        return this.blackUsers.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for the footer and for any out-of-range position, so callers must check for
        // null or use instanceof.
        if (getItemId(i) == -1 || i < 0 || i >= this.blackUsers.size()) {
            return null;
        }
        return this.blackUsers.get(i);
    }

    @Override
    public long getItemId(int i) {
        if (i < 0 || i >= this.blackUsers.size()) {
            return -1L;
        }
        return i;
    }

    /**
     * -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list does not recycle the footer view
     * into user rows.
     */
    @Override
    public int getItemViewType(int i) {
        if (getItemId(i) == -1) {
            return -1;
        }
        return 0;
    }

    public int getUsersSize() {
        return this.blackUsers.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The footer is inflated fresh on every call and ignores the passed view. Its top line is
        // hidden in both branches, and the more area appears only for multi-page lists.
        if (getItemViewType(i) == -1) {
            view = InflaterUtil.getInstance().inflate(this.mActivity, R$layout.live_list_foot, viewGroup, false);
            View topView = view.findViewById(R$id.bottom_line);
            ViewGroup viewGroup2 = (ViewGroup) view.findViewById(R$id.bottom_more);
            TextView textView = (TextView) view.findViewById(R$id.more_title);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R$id.more_progress);
            if (this.mOnePage) {
                topView.setVisibility(8);
                viewGroup2.setVisibility(8);
            } else {
                topView.setVisibility(8);
                viewGroup2.setVisibility(0);
                if (this.mHasMore) {
                    textView.setText(R$string.live_frs_list_hasmore);
                    progressBar.setVisibility(0);
                } else {
                    textView.setText(R$string.live_frs_list_nomore);
                    progressBar.setVisibility(8);
                }
            }
        } else {
            // A reused row view already carries its HoldView tag, so inflation happens only when
            // no view is passed.
            if (view == null) {
                view = InflaterUtil.getInstance().inflate(this.mActivity, R$layout.live_black_members_list_item, viewGroup, false);
                HoldView holdView = new HoldView();
                holdView.headView = (HeadImageView) view.findViewById(R$id.item_head);
                holdView.nameText = (TextView) view.findViewById(R$id.item_name);
                holdView.sexImage = (ImageView) view.findViewById(R$id.item_sex);
                holdView.unsetButton = (Button) view.findViewById(R$id.item_unset);
                view.setTag(holdView);
            }
            TbadkApplication.getInst().getSkinType();
            HoldView holdView2 = (HoldView) view.getTag();
            Object item = getItem(i);
            if (item != null) {
                UserData userData = (UserData) item;
                String portrait = userData.getPortrait();
                holdView2.headView.startLoad(portrait, 12, false);
                holdView2.nameText.setText(userData.getUserName());
                // Sex values 1 and 2 each show their own icon; any other value hides the icon.
                switch (userData.getSex()) {
                    case 1:
                        holdView2.sexImage.setVisibility(0);
                        SkinManager.setImageResource(holdView2.sexImage, 2130837757);
                        break;
                    case 2:
                        holdView2.sexImage.setVisibility(0);
                        SkinManager.setImageResource(holdView2.sexImage, 2130837758);
                        break;
                    default:
                        holdView2.sexImage.setVisibility(8);
                        break;
                }
                if (this.editStatus) {
                    holdView2.unsetButton.setVisibility(0);
                } else {
                    holdView2.unsetButton.setVisibility(8);
                }
                // The tag lets the activity's listener tell which user the button belongs to. The
                // click listener is replaced on every bind, so a reused row never points at an old
                // user.
                holdView2.unsetButton.setTag(userData);
                holdView2.unsetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view3) {
                        if (BlackMembersListAdapter.this.mUnsetListener != null) {
                            BlackMembersListAdapter.this.mUnsetListener.unSetButtonClick((Button) view3);
                        }
                    }
                });
            }
        }
        // Runs for both the footer and the rows, and uses the app's current skin type, where 1
        // selects night mode.
        applyNightMode(view);
        return view;
    }

    private void applyNightMode(View view) {
        int skinType = TbadkApplication.getInst().getSkinType();
        this.mActivity.getLayoutMode().setNightMode(skinType == 1);
        this.mActivity.getLayoutMode().onModeChanged(view);
    }

    public void setUnSetButtonListener(UnsetButtonClickListener unsetButtonClickListener) {
        this.mUnsetListener = unsetButtonClickListener;
    }

    public void reset() {
        this.blackUsers.clear();
    }

    public void addAll(List list) {
        this.blackUsers.addAll(list);
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean z) {
        this.mHasMore = z;
    }

    public boolean isOnePage() {
        return this.mOnePage;
    }

    public void setOnePage(boolean z) {
        this.mOnePage = z;
    }

    public boolean isEditStatus() {
        return this.editStatus;
    }

    public void setEditStatus(boolean z) {
        this.editStatus = z;
    }

    /**
     * Removes only the first user whose id equals str and reports whether one was found. The
     * activity changes its total and start only when this returns true.
     */
    public boolean removeUser(String str) {
        Iterator it = this.blackUsers.iterator();
        while (it.hasNext()) {
            if (((UserData) it.next()).getUserId().equals(str)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Caches a row's subviews in the view tag so a reused row skips the findViewById lookups.
     */
    class HoldView {
        HeadImageView headView;
        TextView nameText;
        ImageView sexImage;
        Button unsetButton;

        HoldView() {
        }
    }
}
