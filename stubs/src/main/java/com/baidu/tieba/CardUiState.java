package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's state of a feed mount card: its image, main and extended info tags, right button and
 * link.
 */
public class CardUiState {
    /** The card's image: URL, kind (2: rounded), border, default and placeholder, radius, extras, link. */
    public static class ImageData {
        public String imageUrl = "";
        public int imageType;
        public boolean hasWhiteBorder;
        public int mDefaultId;
        public int placeHolderType;
        public int radius;
        public Map<String, Object> mExtraData;
        public String jumpUrl;
    }

    /** The right button: colours ("#RRGGBB", both or none), text and link. */
    public static class ButtonData {
        public String primaryColor;
        public String secondaryColor;
        public String text = "";
        public String jumpUrl = "";
    }

    public ImageData imageData = new ImageData();
    public List<String> mainInfo = new ArrayList<>();
    public List<String> extendInfo = new ArrayList<>();
    public ButtonData rightButtonData = new ButtonData();
    public String jumpUrl = "";
}
