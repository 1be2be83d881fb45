// Stand-in for the analytics SDK core's NetworkException (com.d.a.transport, outside code not served
// here): the data could not reach the collector; it is kept and sent again later.
package com.d.a.transport;

class NetworkException extends Exception {

    protected NetworkException(String message) {
        super(message);
    }
}
