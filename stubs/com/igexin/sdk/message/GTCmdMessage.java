/*
 * Stand-in for Getui push (com.igexin.sdk, not served by the registry): the result of a push
 * command; the app only passes it around.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
