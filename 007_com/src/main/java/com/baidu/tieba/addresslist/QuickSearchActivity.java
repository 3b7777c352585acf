/*
 * Runs a search page where each edit of the navigation-bar input queries the model and shows the
 * matching entries in a list, or an empty tip when nothing matches. onCreate builds the model
 * first and then the views, and the text watcher drives showSearchResults, which switches between
 * list and tip and hands the matches to the adapter. Touches on the list or root view, losing
 * focus, the back button and destroy all hide the soft keyboard. Tapping a result posts a message
 * that opens either an official-bar chat or a person-info page, chosen by the item's user type.
 */
package com.baidu.tieba.addresslist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.lib.util.BdUtilHelper;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.BDLayoutMode;
import com.baidu.tbadk.core.atomData.OfficalBarChatActivityConfig;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.util.BdListViewHelper;
import com.baidu.tieba.R;
import com.baidu.tieba.AddressItem;
import com.baidu.tieba.addresslist.model.QuickSearchModel;

import java.util.ArrayList;
import java.util.List;

public class QuickSearchActivity extends BaseActivity<QuickSearchActivity> {
    public ResultAdapter adapter;
    public TextView clearButton;
    public TextView emptyTip;
    public NavigationBar navigationBar;
    /**
     * Valid only between onCreate and onDestroy; showSearchResults uses it without a null check,
     * so no search may run after destroy.
     */
    public QuickSearchModel model;
    public ListView resultList;
    public EditText searchInput;
    public View rootView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden against searchInput so it does not stay open once the page is
        // gone.
        BdUtilHelper.hideSoftKeyPad(getPageContext().getPageActivity(), this.searchInput);
        this.model = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_search_page);
        // The model must exist before initViews attaches the text watcher, because any later text
        // change reaches showSearchResults, which calls the model directly.
        this.model = new QuickSearchModel(this);
        this.model.setUniqueId(getUniqueId());
        initViews();
    }

    public final void initViews() {
        this.rootView = findViewById(R.id.search_root_view);
        adjustResizeForSoftInput();
        initNavigationBar();
        this.resultList = (ListView) findViewById(R.id.result_list);
        // A blank TextView of the default header height pads the top of the list; being a header,
        // it shifts every click position by one, which onItemClick undoes.
        TextView header = new TextView(getActivity());
        header.setLayoutParams(new AbsListView.LayoutParams(-1, BdListViewHelper.getHeaderHeight(BdListViewHelper.HeadType.DEFAULT)));
        this.resultList.addHeaderView(header);
        this.resultList.setOnTouchListener(new ListTouchListener(this));
        this.adapter = new ResultAdapter();
        this.resultList.setAdapter(this.adapter);
        // The activity itself handles row clicks through its onItemClick override.
        this.resultList.setOnItemClickListener(this);
        this.emptyTip = (TextView) findViewById(R.id.empty_tip);
        this.rootView.setOnTouchListener(new RootTouchListener(this));
    }

    public final void initNavigationBar() {
        this.navigationBar = (NavigationBar) findViewById(R.id.view_navigation_bar);
        this.navigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, new BackClickListener(this));
        View searchView = this.navigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_CENTER, R.layout.quick_search_navigation_bar, null);
        this.searchInput = (EditText) searchView.findViewById(R.id.search_input);
        this.searchInput.addTextChangedListener(new SearchTextWatcher());
        this.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        // Focus starts in the input so typing can begin as soon as the page opens.
        this.searchInput.requestFocus();
        this.clearButton = (TextView) searchView.findViewById(R.id.search_clear);
        // Enlarge the touch area of the clear button
        BdUtilHelper.addToParentArea(getPageContext().getPageActivity(), this.clearButton, 10, 10, 10, 10);
        this.clearButton.setOnClickListener(new ClearClickListener(this));
    }

    public class ListTouchListener implements View.OnTouchListener {
        public final QuickSearchActivity this$0;

        public ListTouchListener(QuickSearchActivity quickSearchActivity) {
            this.this$0 = quickSearchActivity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Action 0 is ACTION_DOWN, so the keyboard hides at the first touch; both branches
            // return false so the event still reaches the list for scrolling and row clicks.
            if (event.getAction() == 0) {
                BdUtilHelper.hideSoftKeyPad(this.this$0.getPageContext().getPageActivity(), this.this$0.searchInput);
                return false;
            }
            return false;
        }
    }

    public class SearchTextWatcher implements TextWatcher {
        public SearchTextWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes whitespace-only text count as empty: typing "  " hides the clear
            // button (8 is GONE), while " a" shows it (0 is VISIBLE).
            if (s.toString().trim().length() == 0) {
                QuickSearchActivity.this.clearButton.setVisibility(8);
            } else {
                QuickSearchActivity.this.clearButton.setVisibility(0);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-blank text is searched untrimmed, so " ab" passes " ab" to the model; blank text
            // hides both the list and the tip rather than showing the empty tip.
            if (s.toString().trim().length() != 0) {
                QuickSearchActivity.this.showSearchResults(s.toString());
                return;
            }
            QuickSearchActivity.this.emptyTip.setVisibility(8);
            QuickSearchActivity.this.resultList.setVisibility(8);
        }
    }

    public class RootTouchListener implements View.OnTouchListener {
        public final QuickSearchActivity this$0;

        public RootTouchListener(QuickSearchActivity quickSearchActivity) {
            this.this$0 = quickSearchActivity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Same ACTION_DOWN handling as the list listener, covering touches outside the list;
            // returning false leaves the touch unconsumed.
            if (event.getAction() == 0) {
                BdUtilHelper.hideSoftKeyPad(this.this$0.getPageContext().getPageActivity(), this.this$0.searchInput);
                return false;
            }
            return false;
        }
    }

    public class SearchFocusListener implements View.OnFocusChangeListener {
        public final QuickSearchActivity this$0;

        public SearchFocusListener(QuickSearchActivity quickSearchActivity) {
            this.this$0 = quickSearchActivity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Hides the keyboard for whichever view lost focus, which here is the search input.
            if (!hasFocus) {
                BdUtilHelper.hideSoftKeyPad(this.this$0.getPageContext().getPageActivity(), v);
            }
        }
    }

    public class ClearClickListener implements View.OnClickListener {
        public final QuickSearchActivity this$0;

        public ClearClickListener(QuickSearchActivity quickSearchActivity) {
            this.this$0 = quickSearchActivity;
        }

        @Override
        public void onClick(View v) {
            // setText fires the text watcher, whose blank-text branch hides the clear button along
            // with the list and tip.
            this.this$0.searchInput.setText("");
            this.this$0.emptyTip.setVisibility(8);
            this.this$0.resultList.setVisibility(8);
        }
    }

    public class BackClickListener implements View.OnClickListener {
        public final QuickSearchActivity this$0;

        public BackClickListener(QuickSearchActivity quickSearchActivity) {
            this.this$0 = quickSearchActivity;
        }

        @Override
        public void onClick(View v) {
            // The keyboard is hidden only while the input holds focus, then the page closes either
            // way.
            if (this.this$0.searchInput.hasFocus()) {
                BdUtilHelper.hideSoftKeyPad(this.this$0.getPageContext().getPageActivity(), this.this$0.searchInput);
            }
            this.this$0.closeActivity();
        }
    }

    // Shows either the result list or the empty tip
    public final void setResultVisible(boolean visible) {
        this.resultList.setVisibility(visible ? 0 : 8);
        this.emptyTip.setVisibility(visible ? 8 : 0);
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        SkinManager.setBackgroundResource(this.rootView, R.color.CAM_X0201);
        this.navigationBar.onChangeSkinType(getPageContext(), skinType);
        // Refreshing the adapter re-runs getView, so visible rows reapply their skin background
        // for the new mode.
        this.adapter.notifyDataSetChanged();
        SkinManager.setViewTextColor(this.emptyTip, R.color.CAM_X0109, 1);
    }

    public final void showSearchResults(String key) {
        // Each call replaces the adapter's contents with the model's matches for the full current
        // text; an empty result keeps the old items in the adapter but hides the list.
        List<AddressItem> contactModels = this.model.searchContacts(key);
        if (contactModels.size() > 0) {
            setResultVisible(true);
            this.adapter.setItems(contactModels);
            this.adapter.notifyDataSetChanged();
            // Position 0 is the padding header, so this scrolls the list back to its top for each
            // new result set.
            this.resultList.setSelection(0);
            return;
        }
        setResultVisible(false);
    }

    public class ResultAdapter extends BaseAdapter {
        public List<AddressItem> items = new ArrayList<>();

        public ResultAdapter() {
        }

        /**
         * Keeps the given list reference as is; the caller must notify the adapter afterwards, as
         * showSearchResults does.
         */
        public void setItems(List<AddressItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list, possible through setItems(null), is treated as zero rows.
            if (this.items != null) {
                return this.items.size();
            }
            return 0;
        }

        @Override
        public AddressItem getItem(int position) {
            // Out-of-range positions give null instead of throwing, which onItemClick relies on
            // when the header is tapped.
            if (this.items == null || position < 0 || position >= getCount()) {
                return null;
            }
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BDLayoutMode mode = QuickSearchActivity.this.getLayoutMode();
            ResultViewHolder holder = null;
            AddressItem data = getItem(position);
            if (data == null) {
                return null;
            }
            // Rows are recycled: a new row is inflated and its holder stored in the tag only when
            // no old view is offered; otherwise the cached holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(QuickSearchActivity.this.getPageContext().getPageActivity()).inflate(R.layout.quick_search_item, null);
                holder = new ResultViewHolder();
                holder.avatar = (HeadImageView) convertView.findViewById(R.id.avatar);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ResultViewHolder) convertView.getTag();
            }
            // Layout mode and background are reapplied on every bind because a recycled row may
            // have been drawn under an earlier skin.
            mode.onModeChanged(convertView);
            SkinManager.setBackgroundResource(convertView, R.drawable.addresslist_item_bg);
            if (data.getName() != null) {
                holder.nameView.setText(data.getName());
            }
            holder.avatar.loadImage(data.getPortrait(), 12, false);
            return convertView;
        }
    }

    public class ResultViewHolder {
        public HeadImageView avatar;
        public TextView nameView;

        public ResultViewHolder() {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions include the list's header views
        int headerCount = this.resultList.getHeaderViewsCount();
        int newPos = position;
        // With one header, tapping the first result gives position 1 and newPos 0; tapping the
        // header gives newPos -1, getItem returns null and nothing happens.
        if (headerCount > 0) {
            newPos = position - headerCount;
        }
        AddressItem item = this.adapter.getItem(newPos);
        // Items without a positive user id are ignored.
        if (item != null && item.getUserId() > 0) {
            // User type 1 opens an official-bar chat through the MessageManager singleton; any
            // other type opens the person-info page, with the id passed as a string, through the
            // activity's own sendMessage.
            if (item.getUserType() == 1) {
                OfficalBarChatActivityConfig config = new OfficalBarChatActivityConfig(getPageContext().getPageActivity(), item.getUserId(), item.getName(), item.getPortrait(), 0, 4);
                MessageManager.getInstance().sendMessage(new CustomMessage(2002006, config));
                return;
            }
            PersonInfoActivityConfig config2 = new PersonInfoActivityConfig(getPageContext().getPageActivity(), String.valueOf(item.getUserId()), item.getName());
            sendMessage(new CustomMessage(2002003, config2));
        }
    }
}
