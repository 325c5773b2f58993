/*
 * Hessian proxy factory fixed to the Hessian 1 protocol. The constructor turns off Hessian 2 for
 * both requests and replies, and getHessianInput parses every response with a Hessian 1 reader.
 */
package com.selteto.at.enterprise.util;

import com.caucho.hessian.client.HessianProxyFactory;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.InputStream;

public class Hessian1ProxyFactory extends HessianProxyFactory {

    public Hessian1ProxyFactory() {
        super();
        setHessian2Request(false);
        setHessian2Reply(false);
    }

    @Override
    public AbstractHessianInput getHessianInput(InputStream is) {
        return getHessian1Input(is);
    }

}
