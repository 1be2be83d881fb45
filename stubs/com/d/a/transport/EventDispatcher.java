// Stand-in for the analytics SDK core's EventDispatcher (com.d.a.transport, outside code not served
// here): hands each outgoing operation (the bytes of an HTTP post) to the listeners registered for it.
package com.d.a.transport;

import java.util.concurrent.CopyOnWriteArrayList;

class EventDispatcher {

    enum OperationType {
        HTTP_POST
    }

    interface Listener {
        void onOperation(OperationType type, Object data);
    }

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    protected static EventDispatcher getInstance() {
        return INSTANCE;
    }

    protected void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    protected void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Called on the sending thread. A failing listener is logged and does not stop the send.
     */
    protected void dispatch(OperationType type, Object data) {
        for (Listener listener : listeners) {
            try {
                listener.onOperation(type, data);
            } catch (RuntimeException e) {
                DebugLog.error("Listener failed for " + type, e);
            }
        }
    }
}
