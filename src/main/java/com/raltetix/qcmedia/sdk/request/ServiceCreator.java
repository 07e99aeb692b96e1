/*
 * Creates a dynamic proxy per interface, backed by InvocationProxy, and caches it in this
 * instance, so later create calls for the same interface return the same object.
 */
package com.raltetix.qcmedia.sdk.request;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public final class ServiceCreator {

    /**
     * The cache belongs to each ServiceCreator instance, so two creators build separate proxies.
     */
    private final Map<Class<?>, Object> serviceCache = new HashMap<>();

    @SuppressWarnings("unchecked")

    public <T> T create(Class<T> clazz) {
        // java.lang.reflect.Proxy can only implement interfaces, so any other class is rejected
        // before the cache is touched.
        if (!clazz.isInterface())
            throw new IllegalArgumentException("only accept interface: " + clazz);
        // The lookup and insert share one lock, so concurrent first calls for a class still create
        // a single proxy.
        synchronized (serviceCache) {
            Object object = serviceCache.get(clazz);
            if (object == null) {
                object = Proxy.newProxyInstance(clazz.getClassLoader(),
                        new Class<?>[]{clazz},
                        new InvocationProxy(clazz));
                serviceCache.put(clazz, object);
            }
            return (T) object;
        }

    }

}
