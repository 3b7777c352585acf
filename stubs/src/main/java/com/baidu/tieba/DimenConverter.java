package com.baidu.tieba;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's converter of a dimension resource to px (0: none).
 */
public final class DimenConverter {
    private DimenConverter() {
    }

    public static int convert(int dimenId) {
        return dimenId == 0 ? 0 : TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(dimenId);
    }
}
