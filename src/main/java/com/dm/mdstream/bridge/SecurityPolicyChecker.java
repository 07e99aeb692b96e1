package com.dm.mdstream.bridge;

/**
 * The security checker a bridge handler may carry (bridge.BridgeHandler.securityPolicyChecker);
 * nothing in the app asks it anything, so it declares no check.
 */
public interface SecurityPolicyChecker {
}
