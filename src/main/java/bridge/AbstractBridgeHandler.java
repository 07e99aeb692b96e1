/*
 * Base for bridge handlers that stores a handler name, the EasyBridgeWebView it serves and an
 * optional SecurityPolicyChecker, leaving onCall to subclasses. getHandlerName and
 * securityPolicyChecker return those fields, and the checker can be replaced later.
 */
package bridge;

import com.dm.mdstream.bridge.EasyBridgeWebView;
import com.dm.mdstream.bridge.SecurityPolicyChecker;

public abstract class AbstractBridgeHandler implements BridgeHandler {

    public EasyBridgeWebView webView;

    public SecurityPolicyChecker checker;

    public String name;

    public AbstractBridgeHandler(String name, EasyBridgeWebView webView) {
        // Passes a null checker, so securityPolicyChecker returns null until
        // setSecurityPolicyChecker is called.
        this(name, webView, null);
    }

    public AbstractBridgeHandler(String name, EasyBridgeWebView webView,
                                 SecurityPolicyChecker checker) {
        this.name = name;
        this.webView = webView;

        this.checker = checker;
    }

    public void destroy() {
        // Clears only the web view reference; name and checker stay, so subclass code run after
        // destroy sees a null webView.
        webView = null;
    }


    @Override
    public String getHandlerName() {
        return name;
    }

    @Override
    public SecurityPolicyChecker securityPolicyChecker() {
        return checker;
    }

    public void setSecurityPolicyChecker(SecurityPolicyChecker checker) {
        this.checker = checker;
    }

}
