/*
 * Contract for a named handler that takes a string argument, answers through a ResultCallBack and
 * exposes a SecurityPolicyChecker.
 */
package bridge;

import com.dm.mdstream.bridge.ResultCallBack;
import com.dm.mdstream.bridge.SecurityPolicyChecker;

public interface BridgeHandler {

    void onCall(String arg, ResultCallBack cb);

    String getHandlerName();

    SecurityPolicyChecker securityPolicyChecker();

}
