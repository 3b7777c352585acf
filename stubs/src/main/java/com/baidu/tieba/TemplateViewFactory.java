package com.baidu.tieba;

import android.content.Context;
import android.view.View;

import com.baidu.tieba.feed.component.CardInspirationGroupItemView;

/**
 * Stand-in for the host's factory of feed template views: an inspiration group is drawn by the app's
 * CardInspirationGroupItemView.
 */
public class TemplateViewFactory {
    public View create(Context context, Object item) {
        return new CardInspirationGroupItemView(context, null);
    }

    public void bind(View view, Object item) {
        if (view instanceof CardInspirationGroupItemView && item instanceof CardInspirationGroupUiState) {
            ((CardInspirationGroupItemView) view).bindState((CardInspirationGroupUiState) item);
        }
    }
}
