/*
 * Player-side settings wrapping one PlayerParams object created with them; the getter returns that
 * same object, so changes made through it are kept here.
 */
package com.baidu.tts.settings;

public class SynthSettings extends BaseParams<SynthSettings> {

    private com.baidu.tts.core.player.impl.audio.PlayerParams synthParams = new com.baidu.tts.core.player.impl.audio.PlayerParams();

    public com.baidu.tts.core.player.impl.audio.PlayerParams getSynthParams() {
        return this.synthParams;
    }

    public void setStreamType(int streamType) {
        this.synthParams.setStreamType(streamType);
    }
}
