// Stand-in for wendu.dsbridge.OnReturnValue (DSBridge, not served by any registry); not the real library: receives what a page function returned to DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {

    void onValue(T retValue);
}
