// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package consent;

/** A request of the form's page, run on the form's handler: 0 get ready, 1 close. */
public final class BridgeTask implements Runnable {
    private final FormBridge bridge;
    private final int selector;

    public BridgeTask(FormBridge bridge, int selector) {
        this.bridge = bridge;
        this.selector = selector;
    }

    @Override
    public void run() {
        if (selector == 0) {
            bridge.ready();
        } else {
            bridge.close();
        }
    }
}
