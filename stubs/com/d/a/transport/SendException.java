// Stand-in for the analytics SDK core's SendException (com.d.a.transport, outside code not served
// here): the collector answered but did not accept the data; it is dropped.
package com.d.a.transport;

class SendException extends Exception {

    protected SendException(String message) {
        super(message);
    }
}
