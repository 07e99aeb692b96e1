/*
 * Proxy that is current once initTts has switched to it. It forwards playback, text and loading
 * calls to the engine's controller and audio calls to that controller's player. Release tears the
 * synthesizer down and hands control back to the default proxy, after which initTts must run again
 * before speaking.
 */
package com.baidu.tts.engine.proxy;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.settings.KeyValueOption;
import com.baidu.tts.settings.KeyValueSetting;
import com.baidu.tts.settings.StringHolder;
import com.baidu.tts.settings.TextData;

public class OnlineEngineProxy extends AbstractEngineProxy {

    public OnlineEngineProxy(SpeechEngine engine) {
        super(engine);
    }

    @Override
    public TtsError initTts() {
        // Already in the running state, so a repeated initTts reports success without rebuilding
        // the synthesizer.
        return null;

    }

    @Override
    public void pauseTts() {
        engine.pause();
    }

    @Override
    public void resumeTts() {
        engine.resume();
    }

    @Override
    public void stopTts() {
        engine.stop();
    }

    @Override
    public void releaseTts() {
        // The engine resets its parameter store during release, so settings must be applied again
        // before the next initTts.
        engine.release();
        setEngine(engine.getDefaultProxy());
    }

    @Override
    public void synthesize(TextData text) {
        engine.addText(text);
    }

    @Override
    public int setStereoVolume(float leftVolume, float rightVolume) {
        // Audio calls here reach the live player and return its result, unlike the default proxy,
        // which only stores the values for later.
        return engine.setPlayerVolume(leftVolume, rightVolume);
    }

    @Override
    public int setAudioAttributes(int usage, int contentType) {
        return engine.setPlayerAttributes(usage, contentType);
    }

    @Override
    public int setAudioSampleRate(int sampleRate) {
        return engine.setPlayerSampleRate(sampleRate);
    }

    @Override
    public void speak(TextData text) {
        // Goes to the controller's speak, whereas synthesize above goes to the controller's
        // synthesize.
        engine.queueText(text);
    }

    @Override
    public int setAudioStreamType(int streamType) {
        return engine.setStreamType(streamType);
    }

    @Override
    public int loadKeyValueSetting(KeyValueSetting param) {
        return engine.applyKeyValue(param);
    }

    @Override
    public int loadStringSetting(StringHolder stringHolder) {
        return engine.applyStringSetting(stringHolder);
    }

    @Override
    public int loadKeyValueOption(KeyValueOption param) {
        return engine.applyKeyValueOption(param);
    }

    @Override
    public int loadString(StringHolder stringHolder) {
        return engine.applyString(stringHolder);
    }

}
