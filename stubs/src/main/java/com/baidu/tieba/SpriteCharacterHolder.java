package com.baidu.tieba;

/**
 * Stand-in for the host's holder of the sprite's character: whether its first request is still to make.
 */
public final class SpriteCharacterHolder {
    private SpriteCharacterHolder() {
    }

    /** The character kind's state. */
    public static final class CharacterType {
        private static final CharacterType INSTANCE = new CharacterType();
        private boolean needFirstRequest;

        public static CharacterType getInstance() {
            return INSTANCE;
        }

        public boolean needFirstRequest() {
            return needFirstRequest;
        }

        public void setNeedFirstRequest(boolean needFirstRequest) {
            this.needFirstRequest = needFirstRequest;
        }
    }
}
