/*
 * Routes reflective proxy calls for two service interfaces to local implementations. The
 * constructor picks the target by comparing the given class object. invoke logs the method name
 * and its arguments, then calls the same method on that target.
 */
package com.raltetix.qcmedia.sdk.request;

import api.service.ArticleService;
import api.service.QcMediaService;
import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public class InvocationProxy implements InvocationHandler {
    private Object target = null;

    public InvocationProxy(Object api) {
        if (api == QcMediaService.class) {
            target = new ApiServiceImpl();
        } else if (api == ArticleService.class) {
            target = new ArticleServiceImpl();
        }

    }

    @Override
    public Object invoke(Object proxy, Method method, final Object[] objects) throws Throwable {
        LogWrapper.i("InvocationProxy", " method=" + method.getName()
                + " ,objects=" + Arrays.toString(objects));
        return method.invoke(target, objects);
    }
}
