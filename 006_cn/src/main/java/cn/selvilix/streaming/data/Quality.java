/*
 * Saves and reads the user's stream quality in preferences under "KEY_QUALITY" as the option's
 * index, 1 for smooth and 2 for high definition. Lookup by name or by index falls back to smooth
 * when nothing matches.
 */
package cn.selvilix.streaming.data;

import cn.selvilix.streaming.util.PreferenceManager;

public class Quality {
    public enum QualityOptions {
        QualityOptionSmooth("流畅",  1),
        QualityOptionHigh("高清", 2);

        private String name;
        private int index;
        QualityOptions(String name, int i) {
            this.name = name;
            this.index = i;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public static QualityOptions getOptions(String name) {
            QualityOptions[] qualityOptions = QualityOptions.values();
            for (QualityOptions option : qualityOptions) {
                if (option.name.equals(name)) return option;
            }
            return QualityOptionSmooth;
        }
        public static QualityOptions getOptions(int index) {
            QualityOptions[] qualityOptions = QualityOptions.values();
            for (QualityOptions option : qualityOptions) {
                if (option.index == index) return option;
            }
            return QualityOptionSmooth;
        }

    }

    public static void setOption(QualityOptions qualityOption) {
        PreferenceManager.instance().save("KEY_QUALITY", qualityOption.index);
    }

    /**
     * Any stored value outside 1 to 2 falls back to 1, so callers always get a valid index.
     */
    public static int option() {
        int localQuality = PreferenceManager.instance().retriveIntPreference("KEY_QUALITY");

        if (localQuality >= QualityOptions.QualityOptionSmooth.index && localQuality <= QualityOptions.QualityOptionHigh.index) {
            return localQuality;
        }else {
            return QualityOptions.QualityOptionSmooth.index;
        }
    }

    /**
     * Treats any positive stored value as set, even one out of range: a stored 3 makes this true
     * while option() returns 1.
     */
    public static boolean isSetted() {
        int localQuality = PreferenceManager.instance().retriveIntPreference("KEY_QUALITY");
        return localQuality > 0;
    }

    public static String strQuality(QualityOptions qualityOptions) {
        return qualityOptions.getName();
    }
}
