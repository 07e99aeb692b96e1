/*
 * Front object for text-to-speech that implements ITts by forwarding each public call to whichever
 * proxy is current, starting with the default proxy. The proxies call back into the
 * package-private methods here, which own the shared state: listener, mode, parameter store and
 * the EngineController built by prepareSynthesizer. A typical order is setContext, setTtsListener
 * and setParam, then initTts, which on success switches to the online proxy. Playback calls then
 * reach the controller, releaseTts returns to the default proxy, and calls made in the wrong state
 * are answered by reportUninitialized.
 */
package com.baidu.tts.engine.proxy;

import android.content.Context;

import com.baidu.tts.adapter.control.EngineController;
import com.baidu.tts.adapter.control.EngineSetup;
import com.baidu.tts.aop.tts.ITts;
import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.aop.ttslistener.TtsListener;
import com.baidu.tts.auth.AuthClient;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.constants.EngineType;
import com.baidu.tts.constants.ParamKey;
import com.baidu.tts.constants.TtsErrorType;
import com.baidu.tts.constants.TtsMode;
import com.baidu.tts.core.engine.EngineFactory;
import com.baidu.tts.core.player.base.DefaultPlayer;
import com.baidu.tts.core.player.base.Player;
import com.baidu.tts.manage.context.ContextManager;
import com.baidu.tts.manage.error.ErrorFactory;
import com.baidu.tts.settings.KeyValueOption;
import com.baidu.tts.settings.KeyValueSetting;
import com.baidu.tts.settings.ParamDispatcher;
import com.baidu.tts.settings.StringHolder;
import com.baidu.tts.settings.SynthesizeResult;
import com.baidu.tts.settings.TextData;

public class SpeechEngine implements ITts {

    private TtsMode engineMode;

    private TtsListener listener;

    private EngineController synthesizer;

    /**
     * Collects every setParam value; release replaces it with a fresh instance, dropping earlier
     * settings.
     */
    private ParamDispatcher paramDispatcher = new ParamDispatcher();

    /**
     * Both proxies are created once per engine and reused; a switch only changes currentProxy.
     */
    private DefaultEngineProxy defaultProxy = new DefaultEngineProxy(this);

    private OnlineEngineProxy onlineProxy = new OnlineEngineProxy(this);

    /**
     * Volatile so that a proxy switch made on one thread is seen by calls arriving on other
     * threads.
     */
    private volatile AbstractEngineProxy currentProxy = defaultProxy;

    void setListener(TtsListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared, and setting the
        // same one again does nothing. If the controller already exists it is updated at once;
        // otherwise prepareSynthesizer passes the listener on later.
        if (listener != null && listener != this.listener) {
            this.listener = listener;
            if (synthesizer != null) {
                synthesizer.setTtsListener(listener);
            }
        }
    }

    int dispatchParam(ParamKey key, String value) {
        if (paramDispatcher != null) {
            return paramDispatcher.setParam(key, value);
        }
        return 0;
    }

    public DefaultEngineProxy getDefaultProxy() {
        return defaultProxy;
    }

    void initialize(Context androidContext) {
        // Stored in the ContextManager singleton; prepareSynthesizer later asks ContextManager to
        // verify it and returns that error if verification fails.
        ContextManager.getInstance().setContext(androidContext);
    }

    public void notifyError(TtsError error) {
        // Errors reach the listener's onError wrapped in a SynthesizeResult that carries only the
        // error.
        this.notifyListener(SynthesizeResult.forError(error));
    }

    void setEngineMode(TtsMode engineMode) {
        
        // Only records the mode; it takes effect at the next prepareSynthesizer.
        this.engineMode = engineMode;
    }

    void setCurrentProxy(AbstractEngineProxy engine) {
        this.currentProxy = engine;
    }

    AuthInfo authenticate(TtsMode engineMode) {

        // The current parameter store is passed along, so any setParam values authentication needs
        // must be set beforehand.
        return AuthClient.getInstance().authenticate(engineMode, this.paramDispatcher);
    }

    public OnlineEngineProxy getOnlineProxy() {
        return this.onlineProxy;
    }

    TtsError prepareSynthesizer() {
        // With no mode set, online synthesis is used.
        if (engineMode == null) {
            engineMode = TtsMode.ONLINE;
        }
        if (paramDispatcher == null) {
            paramDispatcher = new ParamDispatcher();
        }
        // Context errors return before any engine or controller is created.
        TtsError error = ContextManager.getInstance().verify();
        if (error != null) {
            return error;
        }

        EngineFactory.Engine engine = null;
        v1.BaseParams params = null;
        // ONLINE and OFFLINE engines get only their own parameter half, while MIX gets the whole
        // RequestSettings holding both halves plus the mix mode and timeout.
        switch (engineMode) {
            case ONLINE:
                engine = EngineFactory.getInstance().create(EngineType.ONLINE);
                params = paramDispatcher.getOnlineParams();
                break;
            case OFFLINE:
                engine = EngineFactory.getInstance().create(EngineType.OFFLINE);
                params = paramDispatcher.getOfflineParams();
                break;
            case MIX:
                engine = EngineFactory.getInstance().create(EngineType.MIX);
                params = paramDispatcher.getRequestSettings();
                break;
            default:
                break;
        }
        // A mode outside the three cases, or a factory that returns null, ends as TTS_UNINITIAL.
        if (engine == null || params == null) {
            return ErrorFactory.getInstance().createError(TtsErrorType.TTS_UNINITIAL);
        }

        engine.setParams(params);
        // The player reads the synth settings, the same PlayerParams the default proxy's audio
        // setters write to.
        Player player = new DefaultPlayer();
        player.setParams(paramDispatcher.getSynthSettings());
        // Each run creates a new controller and replaces the reference to any earlier one.
        synthesizer = new EngineController();
        EngineSetup engineSetup = new EngineSetup(engine, player, paramDispatcher);
        synthesizer.setEngineSetup(engineSetup);
        if (listener != null) {
            synthesizer.setTtsListener(listener);
        }

        // The controller's start result becomes the initTts result, with null meaning success.
        return synthesizer.start();
    }

    @Override
    public TtsError initTts() {
        // This and the calls below forward to the current proxy, which either calls back into this
        // engine or refuses the call.
        return currentProxy.initTts();
    }

    @Override
    public void pauseTts() {
        currentProxy.pauseTts();
    }

    @Override
    public void resumeTts() {
        currentProxy.resumeTts();
    }

    @Override
    public void stopTts() {
        currentProxy.stopTts();
    }

    @Override
    public void releaseTts() {
        currentProxy.releaseTts();
    }

    void pause() {
        // Called by the online proxy and relies on synthesizer having been created by
        // prepareSynthesizer.
        synthesizer.pause();
    }

    void resume() {
        synthesizer.resume();
    }

    void stop() {
        synthesizer.stop();
    }

    void release() {
        // Releases the controller, then the auth and context singletons; the fresh parameter store
        // means a later initTts starts from default settings.
        synthesizer.release();
        AuthClient.getInstance().release();
        ContextManager.getInstance().release();
        paramDispatcher = new ParamDispatcher();
    }

    void queueText(TextData text) {
        synthesizer.speak(text);
    }

    TtsListener getListener() {
        return listener;
    }

    @Override
    public void setTtsListener(TtsListener listener) {
        currentProxy.setTtsListener(listener);
    }

    TtsMode getEngineMode() {
        return engineMode;
    }

    @Override
    public void setMode(TtsMode engineMode) {
        currentProxy.setMode(engineMode);
    }

    @Override
    public AuthInfo auth(TtsMode engineMode) {
        return currentProxy.auth(engineMode);
    }

    ParamDispatcher getParamDispatcher() {
        return paramDispatcher;
    }

    public int reportUninitialized() {
        // Without a listener there is nowhere to report, so the problem is thrown; with one,
        // TTS_UNINITIAL goes to onError and -1 is returned.
        if (this.listener == null) {
            throw new IllegalStateException(TtsErrorType.TTS_UNINITIAL.getDescription());
        } else {
            TtsError error = ErrorFactory.getInstance().createError(TtsErrorType.TTS_UNINITIAL);
            notifyError(error);
            return -1;
        }
    }

    @Override
    public int setParam(ParamKey key, String value) {
        return currentProxy.setParam(key, value);
    }

    @Override
    public void synthesize(TextData text) {
        currentProxy.synthesize(text);
    }

    @Override
    public int setStereoVolume(float leftVolume, float rightVolume) {
        return currentProxy.setStereoVolume(leftVolume, rightVolume);
    }

    @Override
    public int setAudioAttributes(int usage, int contentType) {
        return currentProxy.setAudioAttributes(usage, contentType);
    }

    @Override
    public int setAudioSampleRate(int sampleRate) {
        return currentProxy.setAudioSampleRate(sampleRate);
    }

    @Override
    public void speak(TextData text) {
        currentProxy.speak(text);
    }

    @Override
    public TtsMode getMode() {
        return currentProxy.getMode();
    }

    @Override
    public ParamDispatcher getTtsParams() {
        return currentProxy.getTtsParams();
    }

    @Override
    public void setContext(Context androidContext) {
        currentProxy.setContext(androidContext);
    }

    @Override
    public int loadKeyValueSetting(KeyValueSetting param) {
        return currentProxy.loadKeyValueSetting(param);
    }

    @Override
    public TtsListener getTtsListener() {
        return currentProxy.getTtsListener();
    }

    @Override
    public int loadStringSetting(StringHolder stringHolder) {
        return currentProxy.loadStringSetting(stringHolder);
    }

    @Override
    public int loadKeyValueOption(KeyValueOption param) {
        return currentProxy.loadKeyValueOption(param);
    }

    @Override
    public int setAudioStreamType(int streamType) {
        return currentProxy.setAudioStreamType(streamType);
    }

    @Override
    public int loadString(StringHolder stringHolder) {
        return currentProxy.loadString(stringHolder);
    }

    public boolean isOnlineProxy() {
        // True from the switch made by initTts until releaseTts switches back.
        return onlineProxy == currentProxy;
    }

    void addText(TextData text) {
        synthesizer.synthesize(text);
    }

    int applyKeyValue(KeyValueSetting param) {
        return synthesizer.loadKeyValueSetting(param);
    }

    int applyString(StringHolder stringHolder) {
        return synthesizer.loadString(stringHolder);
    }

    int applyStringSetting(StringHolder stringHolder) {
        return synthesizer.loadStringSetting(stringHolder);
    }

    int setPlayerVolume(float leftVolume, float rightVolume) {
        return synthesizer.setStereoVolume(leftVolume, rightVolume);
    }

    int applyKeyValueOption(KeyValueOption param) {
        return synthesizer.loadKeyValueOption(param);
    }

    /**
     * Every result passed here is delivered through onError, whatever it holds; with no listener
     * it is dropped.
     */
    public void notifyListener(SynthesizeResult synthesizeResult) {
        if (listener != null) {
            listener.onError(synthesizeResult);
        }
    }

    int setPlayerSampleRate(int sampleRate) {
        // Any exception from the lookup chain or the player call, such as a NullPointerException
        // before a controller exists, is swallowed and -1 returned; the attribute and stream-type
        // methods below work the same way.
        int result = -1;
        try {
            result = this.synthesizer.getEngineSetup().getPlayer().setAudioSampleRate(sampleRate);
        } catch (Exception e) {
        }
        return result;
    }

    int setPlayerAttributes(int usage, int contentType) {
        int result = -1;
        try {
            result = this.synthesizer.getEngineSetup().getPlayer().setAudioAttributes(usage, contentType);
        } catch (Exception e) {
        }
        return result;
    }

    int setStreamType(int streamType) {
        int result = -1;
        try {
            result = this.synthesizer.getEngineSetup().getPlayer().setAudioStreamType(streamType);
        } catch (Exception e) {
        }
        return result;
    }

}
