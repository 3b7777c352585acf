package com.baidu.tieba.homepage.framework;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tieba.PersonalizeControlModel;

/**
 * Stand-in for the host's home page fragment of recommended forums: the message that hands it the home feed's
 * control model.
 */
public final class RecommendFrsControlFragment {
    private RecommendFrsControlFragment() {
    }

    /** The home feed's control model, for the recommended forums (2921429). */
    public static class ControlModelMessage extends CustomMessage<PersonalizeControlModel> {
        public ControlModelMessage(PersonalizeControlModel model) {
            super(2921429, model);
        }
    }
}
