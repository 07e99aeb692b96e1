/*
 * Implements X509TrustManager by forwarding client checks, server checks and accepted issuers to
 * the platform's default X509 trust manager, which is looked up once per instance.
 */
package com.raltetix.request.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllCerts implements X509TrustManager {

    // Certificate checks are delegated to the platform's default trust store.
    private final X509TrustManager platformTrustManager = defaultTrustManager();

    /**
     * Initialising the factory with a null KeyStore loads the system's default trust store, and
     * the first X509TrustManager found is returned. Any failure becomes an IllegalStateException,
     * so constructing this class throws.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A CertificateException from the platform check passes up to the caller, rejecting the
        // chain.
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }
}
