/*
 * Stand-in for Getui push (com.igexin.sdk, not served by the registry): a pass-through message,
 * whose payload is the app's own data.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
