package com.baidu.tieba;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's interface of a view that follows the skin type.
 */
public interface SkinTypeChangeable {
    void onChangeSkinType(TbPageContext<?> context, int skinType);
}
