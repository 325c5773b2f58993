/*
 * Unchecked exception signalling that required information could not be read from the host
 * environment. It can carry a message, a cause, or both.
 */
package com.selteto.at.exceptions;

import java.io.IOException;

public class IllegalEnvironmentException extends RuntimeException {

    public IllegalEnvironmentException(String message){
        super(message);
    }

    public IllegalEnvironmentException(Throwable th) {
        super(th);
    }


    public IllegalEnvironmentException(String message, IOException e) {
        super(message, e);
    }
}
