package com.baidu.tieba.pay.panel;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbPageContext;

import android.content.Intent;

/**
 * Stand-in for the host's pay panel (billing is not rebuilt: the stand-in screen shows which panel was asked).
 */
public final class PayPanelUtils {
    private PayPanelUtils() {
    }

    public static void launchPayPanel(TbPageContext<?> context, int from) {
        context.getPageActivity().startActivity(new Intent(context.getPageActivity(), HostScreenActivity.class)
                .putExtra(HostScreenActivity.ASKED, "pay panel").putExtra("from", from));
    }
}
