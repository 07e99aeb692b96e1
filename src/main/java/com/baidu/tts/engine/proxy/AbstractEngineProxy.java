/*
 * Base for the proxies that SpeechEngine switches between as its current state. Each shared call
 * here forwards to the SpeechEngine passed in, so listener, mode, parameters and context are kept
 * on the engine and survive a proxy switch. Subclasses supply the lifecycle, playback and audio
 * calls, whose behaviour differs by state.
 */
package com.baidu.tts.engine.proxy;

import android.content.Context;

import com.baidu.tts.aop.tts.ITts;
import com.baidu.tts.aop.ttslistener.TtsListener;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.constants.ParamKey;
import com.baidu.tts.constants.TtsMode;
import com.baidu.tts.settings.ParamDispatcher;

public abstract class AbstractEngineProxy implements ITts {

    /**
     * The owning engine; the proxies keep no settings of their own and read and write everything
     * through it.
     */
    protected SpeechEngine engine;

    @Override
    public void setTtsListener(TtsListener listener) {
        engine.setListener(listener);
    }

    @Override
    public void setMode(TtsMode engineMode) {
        engine.setEngineMode(engineMode);
    }

    @Override
    public AuthInfo auth(TtsMode engineMode) {

        return engine.authenticate(engineMode);
    }

    public AbstractEngineProxy(SpeechEngine engine) {
        this.engine = engine;
    }

    /**
     * Despite the parameter name, this takes a proxy and makes it the engine's current one, so
     * every later ITts call on the engine is routed to it.
     */
    public void setEngine(AbstractEngineProxy engine) {
        this.engine.setCurrentProxy(engine);
    }

    @Override
    public int setParam(ParamKey key, String value) {
        return engine.dispatchParam(key, value);
    }

    @Override
    public TtsMode getMode() {
        return engine.getEngineMode();
    }

    @Override
    public ParamDispatcher getTtsParams() {
        return engine.getParamDispatcher();
    }

    @Override
    public void setContext(Context androidContext) {
        engine.initialize(androidContext);
    }

    @Override
    public TtsListener getTtsListener() {
        return engine.getListener();
    }

}
