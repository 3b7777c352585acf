package com.baidu.tbadk.widget.richText;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.util.UrlManager;

/**
 * Stand-in for the host's handler of a tapped link (command 2001339 carries it): the link opens as a page does.
 */
public final class RichTextLinkHandler {
    private RichTextLinkHandler() {
    }

    public static final class LinkInfo {
        public final int type;
        public final String url;
        public final int subType;

        public LinkInfo(int type, String url, int subType) {
            this.type = type;
            this.url = url;
            this.subType = subType;
        }
    }

    public static void handleLink(TbPageContext<?> context, int type, String url, int subType) {
        UrlManager.getInstance().openLinks(context, new String[]{url});
    }
}
