/*
 * Proxy that is current before the synthesizer runs and again after release. Its initTts builds
 * the synthesizer through the engine and decides whether to switch the engine to the online proxy.
 * Its audio setters only record values in the engine's parameter store, which prepareSynthesizer
 * later hands to the player. Playback and loading calls are refused through reportUninitialized.
 */
package com.baidu.tts.engine.proxy;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.constants.TtsErrorType;
import com.baidu.tts.settings.KeyValueOption;
import com.baidu.tts.settings.KeyValueSetting;
import com.baidu.tts.settings.StringHolder;
import com.baidu.tts.settings.TextData;

public class DefaultEngineProxy extends AbstractEngineProxy {

    public DefaultEngineProxy(SpeechEngine engine) {
        super(engine);
    }

    @Override
    public TtsError initTts() {
        // Null means success; otherwise this is the error from context verification, from a mode
        // with no engine, or from starting the controller.
        TtsError error = engine.prepareSynthesizer();
        if (error != null) {
            TtsErrorType status = error.getErrorType();
            if (status != null) {
                TtsErrorType.Group index = status.getGroup();
                // Only MIX_ERROR failures switch; any other error leaves this proxy current so the
                // caller can fix the cause and call initTts again.
                if (TtsErrorType.Group.MIX_ERROR.equals(index)) {
                    // 混合模式出错时也切换到在线代理
                    setEngine(engine.getOnlineProxy());
                }

            }
        } else {
            // for online
            setEngine(engine.getOnlineProxy());
        }
        return error;
    }

    @Override
    public int setAudioStreamType(int streamType) {
        // Writes into the same player parameters that prepareSynthesizer passes to the player, so
        // the value takes effect at the next initTts; 0 is returned without checking the value.
        com.baidu.tts.core.player.impl.audio.PlayerParams synthParams = engine.getTtsParams().getSynthParams();
        synthParams.setStreamType(streamType);
        return 0;
    }

    @Override
    public int loadKeyValueSetting(KeyValueSetting param) {
        // Each refused call throws IllegalStateException when no listener is set, and otherwise
        // reports TTS_UNINITIAL to the listener and returns -1.
        return engine.reportUninitialized();
    }

    @Override
    public int loadStringSetting(StringHolder stringHolder) {
        return engine.reportUninitialized();
    }

    @Override
    public int setStereoVolume(float leftVolume, float rightVolume) {
        com.baidu.tts.core.player.impl.audio.PlayerParams synthParams = engine.getTtsParams().getSynthParams();
        synthParams.setLeftVolume(leftVolume);
        synthParams.setRightVolume(rightVolume);
        return 0;
    }

    @Override
    public int setAudioAttributes(int usage, int contentType) {
        com.baidu.tts.core.player.impl.audio.PlayerParams synthParams = engine.getTtsParams().getSynthParams();
        synthParams.setUsage(usage);
        synthParams.setContentType(contentType);
        return 0;
    }

    @Override
    public int setAudioSampleRate(int sampleRate) {
        com.baidu.tts.core.player.impl.audio.PlayerParams synthParams = engine.getTtsParams().getSynthParams();
        synthParams.setSampleRate(sampleRate);
        return 0;
    }

    @Override
    public void speak(TextData text) {
        // The -1 from reportUninitialized is dropped here, so the listener callback or the
        // exception is the only signal.
        engine.reportUninitialized();
    }

    @Override
    public void releaseTts() {

    }

    @Override
    public void pauseTts() {
        engine.reportUninitialized();

    }

    @Override
    public void resumeTts() {
        engine.reportUninitialized();

    }

    @Override
    public void stopTts() {
        engine.reportUninitialized();

    }

    @Override
    public int loadKeyValueOption(KeyValueOption param) {
        return engine.reportUninitialized();
    }

    @Override
    public int loadString(StringHolder stringHolder) {
        return engine.reportUninitialized();
    }

    @Override
    public void synthesize(TextData text) {
        engine.reportUninitialized();
    }

}
