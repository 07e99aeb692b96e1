package com.raltetix.qcmedia.sdk.utils.log.sdk.core;

/**
 * Asked each time a message is about to be printed, so a switch flipped at run time applies to the
 * next message.
 */
public interface LogEnabledCheck {

    /**
     * false drops the message.
     */
    boolean isEnabled();
}
