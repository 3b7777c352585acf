/*
 * Runnable that sets the background music back to the full current music-stream volume.
 */
package com.baidu.tieba.game.cookerygod.sound;

class VolumeRestorer implements Runnable {
    final SoundManager outer;

    VolumeRestorer(SoundManager outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.bgmPlayer.setVolume(outer.getVolume(), outer.getVolume());
    }
}
