/*
 * Hosts the find-friend screen by wiring the layout's search button and input container to a
 * presenter and by registering the HTTP task and listeners for command 1001521. A typed key goes
 * out through SearchKeyListener as an HTTP request. The reply arrives in SearchResponseListener,
 * which re-posts the first user found as command 2001265, and UserFoundListener turns the response
 * to that into navigation. The listeners reach the shared presenter through getPresenter, so it
 * must exist before any of them runs.
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import android.os.Bundle;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.task.HttpMessageTask;
import com.baidu.tieba.R;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.UserIconBox;
import com.baidu.tbadk.coreExtra.search.ResponseSearchFriendMessage;
import com.baidu.tbadk.task.TbHttpMessageTask;
import com.baidu.tbadk.widget.image.TbImage;
import com.baidu.tieba.SearchFriendController;
import com.baidu.tieba.ImageHolder;

public class SearchFriendActivity extends BaseActivity<SearchFriendActivity> implements UserIconBox.PortraitHolderProvider {
    /**
     * Created in onCreate and read by the listener classes through getPresenter. It stays null
     * until onCreate reaches that step.
     */
    public SearchFriendController presenter;
    public CustomMessageListener userFoundListener = new UserFoundListener(this, 2001265);
    public HttpMessageListener searchResponseListener = new SearchResponseListener(this, 1001521);
    public NavigationBar navigationBar;
    public View searchButton;
    public View searchContainer;
    public SearchFriendController.SearchKeyCallback searchKeyListener = new SearchKeyListener(this);

    // Registers the HTTP task for the friend search command and its response listener
    public final void sendSearchRequest() {
        MessageManager mM = MessageManager.getInstance();
        String url = TbConfig.SERVER_ADDRESS + "c/r/friend/searchFriend";
        HttpMessageTask searchMessageTask = new TbHttpMessageTask(1001521, url);
        searchMessageTask.setResponsedClass(ResponseSearchFriendMessage.class);
        mM.registerTask(searchMessageTask);
        // Replies to command 1001521 reach SearchResponseListener only after this call. The task
        // registered just above supplies the URL for the messages that SearchKeyListener sends
        // with that command.
        registerListener(this.searchResponseListener);
    }

    public static SearchFriendController getPresenter(SearchFriendActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_friend_activity);
        this.searchButton = findViewById(R.id.search_button);
        // One listener instance serves both the button and the input container, so either one
        // calls the presenter's onSearchViewClick.
        SearchClickListener searchClickListener = new SearchClickListener(this);
        this.searchButton.setOnClickListener(searchClickListener);
        this.navigationBar = (NavigationBar) findViewById(R.id.navigation_bar);
        this.navigationBar.setTitleText(R.string.find_new_friend);
        this.navigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, new BackClickListener(this));
        this.searchContainer = findViewById(R.id.search_input_container);
        this.presenter = new SearchFriendController(getPageContext(), this.searchContainer);
        this.searchContainer.setOnClickListener(searchClickListener);
        this.presenter.setSearchKeyCallback(this.searchKeyListener);
        TiebaStatic.log("add_new");
        // Listener registration and the search request setup come after the presenter is assigned,
        // because SearchResponseListener dereferences getPresenter on every matching reply.
        registerListener(this.userFoundListener);
        sendSearchRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.navigationBar.onChangeSkinType(getPageContext(), skinType);
        this.presenter.onChangeSkinType(skinType);
        // Layout mode is applied to the container and the button one by one, after the navigation
        // bar and the presenter have taken the new skin.
        getLayoutMode().onModeChanged(this.searchContainer);
        getLayoutMode().onModeChanged(this.searchButton);
    }

    @Override // com.baidu.tbadk.core.view.UserIconBox.PortraitHolderProvider
    public ImageHolder<TbImage> getPortraitHolder() {
        // Builds a portrait holder for user icons on this activity's page, passing the value 8
        // that UserIconBox.createImageHolder takes.
        return UserIconBox.createImageHolder(getPageContext().getPageActivity(), 8);
    }
}
